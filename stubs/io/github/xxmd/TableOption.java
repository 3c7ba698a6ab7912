/* Stand-in for the io.github.xxmd turntable library, not served: one slice of the wheel. */
package io.github.xxmd;

public class TableOption<T> {
    public String label;
    public int weight;
    public int backgroundColor;
    public int labelColor;
}
