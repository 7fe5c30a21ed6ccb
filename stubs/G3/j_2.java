// Stand-in for a renamed Google Mobile Ads request builder; its two numbers are not used.
package G3;

public class j_2 extends p2.e_2 {
    public j_2(int first, int second) {
    }
}
