// Stand-in for the picker library's wheel width style (not served).
package wheelstyle;

public enum WrapStyle {
    WRAP
}
