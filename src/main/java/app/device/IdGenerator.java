package app.device;

import java.util.UUID;

/**
 * Fresh ids, such as the tag that ties the points of one timed event together.
 */
public class IdGenerator {

    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
