// Stand-in for Google Mobile Ads' RequestConfiguration under its renamed name: a is the
// child-directed tag, b the under-age-of-consent tag; -1 means unset.
package p2;

public class q_2 {
    public int a = -1;
    public int b = -1;
}
