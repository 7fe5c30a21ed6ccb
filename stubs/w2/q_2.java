// Stand-in for Google Mobile Ads' client singleton under its renamed name: d.c.a(flag) reads a
// flag; every flag of the stand-in is off.
package w2;

public class q_2 {
    public static final q_2 d = new q_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}
