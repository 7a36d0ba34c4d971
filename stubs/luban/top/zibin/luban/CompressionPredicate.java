// Stand-in for Luban 1.1.x (top.zibin.luban): decides whether a path is compressed (true) or handed back as is.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
