/*
 * Marks a method with an integer priority; runtime retention lets code read the value through
 * reflection while the app runs.
 */
package com.jaltatec.videoediting;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Priority2 {

    /**
     * Priority of the annotated method
     *
     * @return priority
     */
    int priority();
}
