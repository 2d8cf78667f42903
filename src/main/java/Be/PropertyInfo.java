package Be;

/**
 * Name and type of one property of a KvmSerializable.
 */
public class PropertyInfo {

    public static final Class STRING_CLASS = String.class;

    public static final Class INTEGER_CLASS = Integer.class;

    public String name;

    public Object type;
}
