// Stands in for a helper inside the QQ open SDK (named by its obfuscated com.tencent.open.utils.k_2
// in the code): the UTF-8 bytes of a text.
package com.tencent.open.utils;

import java.nio.charset.StandardCharsets;

public class TextBytes {
    public static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
