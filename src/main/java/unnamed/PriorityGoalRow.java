/*
 * Keeps a goal row as a list of variables, each with nine weights in values, where index 8 is the
 * most significant level. pickPivot chooses the lexicographically smallest variable whose leading
 * weight is negative. addRow substitutes a solved row into the goal by scaling and merging its
 * weights. addVariable and removeVariable maintain rows together with each variable's inGoal flag.
 * The cursor field is shared scratch state that pickPivot, addRow and toString all overwrite.
 */
package unnamed;

import java.util.Arrays;

public class PriorityGoalRow extends Row {
    /**
     * Only the first size slots are live; both arrays start at 128 slots and grow when addVariable
     * runs out of room.
     */
    public Variable[] rows = new Variable[128];
    public Variable[] sortedRows = new Variable[128];
    public int size = 0;
    public final VariableCursor cursor = new VariableCursor(this);

    public PriorityGoalRow(Planner planner) {
        super(planner);
    }

    @Override
    public final Variable pickPivot(boolean[] avoid) {
        int pivot = -1;
        for (int i = 0; i < size; ++i) {
            Variable variable = this.rows[i];
            // Variables flagged in avoid, which is indexed by id, are never chosen.
            if (avoid[variable.id]) {
                continue;
            }
            cursor.variable = variable;
            if (pivot == -1) {
                // The first candidate must have a negative weight at its highest nonzero level; a
                // positive leading weight, or all zeros, leaves it out.
                for (int j = 8; j >= 0; --j) {
                    float value = cursor.variable.values[j];
                    if (value > 0.0f) {
                        break;
                    }
                    if (value < 0.0f) {
                        pivot = i;
                        break;
                    }
                }
            } else {
                // A later variable replaces the pivot when it is smaller at the first level where
                // they differ, counting from the top. For example, if the pivot has [8]=0 and
                // [7]=-2 and the candidate has [8]=-1, then -1 < 0 at level 8 and the candidate
                // wins. Any such winner also has a negative leading weight.
                for (int j = 8; j >= 0; --j) {
                    float value = this.rows[pivot].values[j];
                    float current = cursor.variable.values[j];
                    if (current == value) {
                        continue;
                    }
                    if (current < value) {
                        pivot = i;
                    }
                    break;
                }
            }
        }
        if (pivot == -1) {
            return null;
        }
        return this.rows[pivot];
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final void addRow(Tableau tableau, Row source, boolean isInverse) {
        Variable variable = source.variable;
        if (variable == null) {
            return;
        }
        float[] values = variable.values;
        RowEntries entries = source.entries;
        int size = entries.size();
        for (int i = 0; i < size; ++i) {
            Variable entVariable = entries.variableAt(i);
            float entValue = entries.valueAt(i);
            cursor.variable = entVariable;
            // A variable already in the goal has values times entValue added to its weights; for
            // example, weight 2 at level 8 times 0.5 adds 1.0. Results smaller than 1.0E-4 in
            // magnitude are snapped to 0, and a variable whose nine weights are all zero leaves
            // the goal.
            if (entVariable.inGoal) {
                boolean removable = true;
                for (int j = 0; j < 9; ++j) {
                    float[] goalValues = cursor.variable.values;
                    goalValues[j] += values[j] * entValue;
                    if (Math.abs(cursor.variable.values[j]) < 1.0E-4f) {
                        cursor.variable.values[j] = 0.0f;
                    } else {
                        removable = false;
                    }
                }
                if (removable) {
                    removeVariable(this.cursor.variable);
                }
            } else {
                // A variable not yet in the goal has its weights overwritten with the scaled
                // values, using the same snapping, before it joins.
                for (int k = 0; k < 9; ++k) {
                    if (values[k] != 0.0f) {
                        float rowValue = values[k] * entValue;
                        if (Math.abs(rowValue) < 1.0E-4f) {
                            rowValue = 0.0f;
                        }
                        cursor.variable.values[k] = rowValue;
                    } else {
                        cursor.variable.values[k] = 0.0f;
                    }
                }
                addVariable(entVariable);
            }
            constant += source.constant * entValue;
        }
        // The source row's variable is removed last, after its weights have been spread over the
        // entries.
        removeVariable(variable);
    }

    public final void addVariable(Variable v) {
        if (size + 1 > rows.length) {
            rows = Arrays.copyOf(rows, rows.length * 2);
            sortedRows = Arrays.copyOf(rows, rows.length * 2);
        }
        rows[size] = v;
        size = size + 1;
        if (size > 1 && rows[size - 1].id > v.id) {
            for (int i = 0; i < size; i++) {
                sortedRows[i] = rows[i];
            }
            Arrays.sort(sortedRows, 0, size, new XCoordinateComparator(this));
            for (int i = 0; i < size; i++) {
                rows[i] = sortedRows[i];
            }
        }
        v.inGoal = true;
        v.addToGoal(this);
    }

    public final void removeVariable(Variable v) {
        for (int i = 0; i < size; i++) {
            if (rows[i] == v) {
                // Shifting left keeps the remaining variables in order; removing a variable that
                // is not in rows does nothing.
                for (int j = i; j < size - 1; j++) {
                    rows[j] = rows[j + 1];
                }
                size = size - 1;
                v.inGoal = false;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        String str = " goal -> (" + constant + ") : ";
        for (int i = 0; i < size; i++) {
            Variable variable = rows[i];
            cursor.variable = variable;
            str += cursor + " ";
        }
        return str;
    }

    public class VariableCursor {
        public Variable variable;

        public VariableCursor(PriorityGoalRow row) {
        }

        @Override
        public final String toString() {
            String str = "[ ";
            if (variable != null) {
                for (int i = 0; i < 9; i++) {
                    str += variable.values[i] + " ";
                }
            }
            str += "] " + variable;
            return str;
        }
    }
}
