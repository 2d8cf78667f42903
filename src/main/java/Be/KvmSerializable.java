package Be;

import java.util.Hashtable;

/**
 * A value that a SOAP request writes property by property: index i names and types its i-th
 * child through getPropertyInfo.
 */
public interface KvmSerializable {

    Object getProperty(int index);

    int getPropertyCount();

    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);

    void setProperty(int index, Object value);
}
