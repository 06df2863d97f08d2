package util;

public final class StringUtils {
    public static String append(String text, String suffix) {
        return text + suffix;
    }
}
