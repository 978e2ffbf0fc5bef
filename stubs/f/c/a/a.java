// Stands in for an obfuscated library's start-up switch; only keeps the flag.
package f.c.a;

public class a {
    private static boolean on;

    public static void a(boolean enabled) { on = enabled; }
}
