// Stand-in for Google Mobile Ads' initialization callback under its renamed name.
package w2;

public class I0_2 {
    public final J0_2 manager;

    public I0_2(J0_2 manager) {
        this.manager = manager;
    }
}
