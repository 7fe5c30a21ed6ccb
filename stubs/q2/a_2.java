// Stand-in for a renamed Google Mobile Ads request (the interstitial request of AdManager).
package q2;

public class a_2 extends p2.f_2 {
    public a_2(p2.e_2 builder) {
        super(builder);
    }
}
