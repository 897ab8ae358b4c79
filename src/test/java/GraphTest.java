import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GraphTest {
    /**
     * Nodes at (0,1) (0,2) in row 0 and (1,0) (1,2) (1,3) in row 1: (0,1) has a diagonal down to
     * (1,2) and (1,0) one up to (0,1); the nodes after them in their rows still get their lines.
     */
    @Test
    public void aDiagonalLeavesTheRestOfItsRowLinked() {
        for (graph gr : new graph[] {new graph(10, 50, 50, 50), new doubleGraph(10, 50, 50, 50),
                new doubleGraph2(10, 50, 50, 50)}) {
            node[][] at = new node[6][6];
            int number = 0;
            for (int row = 0; row < 6; row++)
                for (int col = 0; col < 6; col++) {
                    at[row][col] = new node();
                    if (row == 0 && (col == 1 || col == 2) || row == 1 && col != 1 && col < 4)
                        at[row][col].setxy(++number, col * 50 + 10, row * 50 + 50);
                }
            gr.putRandomLines(at);
            String name = gr.getClass().getName();
            assertTrue(name, at[0][2].downn == at[1][2].number || at[1][2].upn == at[0][2].number);
            assertTrue(name, at[1][2].rightn == at[1][3].number || at[1][3].leftn == at[1][2].number);
        }
    }
}
