// Stand-in for Gson's ObjectConstructor under a renamed name: builds a new instance.
package factory;

public interface Callback {
    Object newInstance2();
}
