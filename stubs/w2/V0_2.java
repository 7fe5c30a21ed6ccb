// Stand-in for Google Mobile Ads' request configuration parcel under its renamed name.
package w2;

public class V0_2 {
    public final p2.q_2 configuration;

    public V0_2(p2.q_2 configuration) {
        this.configuration = configuration;
    }
}
