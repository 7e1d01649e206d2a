/*
 * One sort key: the value of an item that a SelectorComparator compares.
 */
package unnamed;

public interface Selector {
    Comparable select(Object item);
}
