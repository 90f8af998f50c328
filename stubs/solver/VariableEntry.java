// Stand-in for ConstraintLayout's solver variable: its name and its row of nine strength weights.
package solver;

public class VariableEntry {
    private final String name;
    public final float[] weights = new float[9];

    public VariableEntry(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
