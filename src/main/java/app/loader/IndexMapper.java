/*
 * Maps one int index to another through a single method.
 */
package app.loader;

public interface IndexMapper {
    int mapIndex(int index);
}
