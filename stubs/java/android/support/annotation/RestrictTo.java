// Stand-in for the Android support library, which no registry serves: SmartRefreshLayout 2.1.0 (served
// unjetified) refers to this class. It hands the work on to the AndroidX class where one does it.
package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RestrictTo {
    Scope[] value();

    enum Scope {
        LIBRARY,
        LIBRARY_GROUP,
        GROUP_ID,
        TESTS,
        SUBCLASSES
    }
}
