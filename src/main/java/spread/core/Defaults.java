/*
 * Holds one shared int constant, NONE, whose value is 0.
 */
package spread.core;

public class Defaults {

    public static final int NONE = 0;
}
