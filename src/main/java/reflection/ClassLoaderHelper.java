package reflection;

import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Both lookup paths return null rather than throwing when the class cannot be found, so callers
 * must check the result.
 */
public abstract class ClassLoaderHelper {

    // Loads the class through the loader of the given class, or the bootstrap path when it has none.
    public static Class findClass(Class<?> cl, String className) {
        try {
            ClassLoader tmp = cl.getClassLoader();
            if (tmp != null) {
                return tmp.loadClass(className);
            } else {
                // A null loader means cl came from the bootstrap loader, so the lookup falls back
                // to Class.forName inside a privileged block.
                return (Class) AccessController.doPrivileged(new PrivilegedAction() {
                    @Override
                    public Object run() {
                        try {
                            return Class.forName(className);
                        } catch (Exception e) {
                        }
                        return null;
                    }
                });
            }
        } catch (ClassNotFoundException e) {
        }
        return null;
    }

}
