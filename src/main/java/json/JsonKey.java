package json;

import com.google.gson.FieldNamingStrategy;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The JSON name of a field. The app's Gson converters (RetrofitFactory, ServiceFactory) name each field
 * by it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonKey {
    String value();

    /** A field's JsonKey, else its own name. */
    FieldNamingStrategy NAMING = field -> field.isAnnotationPresent(JsonKey.class)
            ? field.getAnnotation(JsonKey.class).value() : field.getName();
}
