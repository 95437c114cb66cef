// Stand-in for androidx.core's ContextCompat, which no registry here serves as a jar; only
// extended by the receiver helper, so it holds no members.
package androidx.core.content;

public class ContextCompat {
    protected ContextCompat() {}
}
