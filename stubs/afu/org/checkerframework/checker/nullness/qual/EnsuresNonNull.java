// Stands in for the Checker Framework's EnsuresNonNull as relocated under afu.org by the
// annotation file utilities (not served): a declaration annotation that a checker reads.
package afu.org.checkerframework.checker.nullness.qual;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The expressions named by {@code value} are non-null after the method returns. */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface EnsuresNonNull {
    String[] value();
}
