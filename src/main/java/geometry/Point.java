/*
 * Holds a mutable pair of int coordinates, visible only inside its package.
 */
package geometry;

class Point {
    public int x, y;
}
