/*
 * Wraps a single mutable String, readable through the public field or through getValue.
 */
package app.holder;

public class StringHolder {
    public String value;

    public StringHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
