import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

/*********************************************************
 *  class doubleGraph
 *
 *  Implementation for the double graph functions
 *********************************************************/

class doubleGraph extends graph {
	public doubleGraph(int x, int y, int width, int height) {
		super(x, y, width, height);
		}

	/* This routine set random the lines of the digraph*/

	/*********************************************************
	** \brief  This function is used to create random lines for
	**         the graph, at 8 different directions around
	**         a node because we can go to down, left, right,
	**         downleft, downright, upleft, upright.
	**
	** \param node nodeAr[][]
	**
	** \return no value
	**
	*********************************************************/

	public void putRandomLines(node nodeAr[][]) {

		for (int loop1 = 0; loop1 < 6; loop1++)
			for (int loop2 = 0; loop2 < 6; loop2++) {
				// Check if node exist
				if (nodeAr[loop1][loop2].active) {
					// Find Right
					for (int loop3 = loop2 + 1; loop3 < 6; loop3++)
						if (nodeAr[loop1][loop3].active) {
							nodeAr[loop1][loop2].rightx = nodeAr[loop1][loop3].x;
							nodeAr[loop1][loop2].righty = nodeAr[loop1][loop3].y;
							nodeAr[loop1][loop2].rightc = (int)
								(Math.floor(Math.random() * 10) + 1);
							nodeAr[loop1][loop2].rightn = nodeAr[loop1][loop3].number;
							nodeAr[loop1][loop3].leftx = nodeAr[loop1][loop2].x;
							nodeAr[loop1][loop3].lefty = nodeAr[loop1][loop2].y;
							// randomly give the reverse line its own cost or the same one
							if ((int) (Math.floor(Math.random() * 10) + 1) > (4 +
								(loop3 - loop2))) nodeAr[loop1][loop3].leftc = (int)
								(Math.floor(Math.random() * 10) + 1);
							else
								nodeAr[loop1][loop3].leftc = nodeAr[loop1][loop2].rightc;
							nodeAr[loop1][loop3].leftn = nodeAr[loop1][loop2].number;
							break;
							} // end for, end if
					// Find Down
					for (int loop3 = loop1 + 1; loop3 < 6; loop3++)
						if (nodeAr[loop3][loop2].active) {
							nodeAr[loop1][loop2].downx = nodeAr[loop3][loop2].x;
							nodeAr[loop1][loop2].downy = nodeAr[loop3][loop2].y;
							nodeAr[loop1][loop2].downc = (int)
								(Math.floor(Math.random() * 10) + 1);
							nodeAr[loop1][loop2].downn = nodeAr[loop3][loop2].number;
							nodeAr[loop3][loop2].upx = nodeAr[loop1][loop2].x;
							nodeAr[loop3][loop2].upy = nodeAr[loop1][loop2].y;
							// randomly give the reverse line its own cost or the same one
							if ((int) (Math.floor(Math.random() * 10) + 1) > (4 +
								(loop3 - loop1))) nodeAr[loop3][loop2].upc = (int)
								(Math.floor(Math.random() * 10) + 1);
							else
								nodeAr[loop3][loop2].upc = nodeAr[loop1][loop2].downc;
							nodeAr[loop3][loop2].upn = nodeAr[loop1][loop2].number;
							break;
							} // end for, end if
					// Find RightDown
					if ((loop1 < 5) && (loop2 < 5))
						if (nodeAr[loop1 + 1][loop2 + 1].active) {
							nodeAr[loop1][loop2].rightdownx = nodeAr[loop1 + 1][loop2 + 1].x;
							nodeAr[loop1][loop2].rightdowny = nodeAr[loop1 + 1][loop2 + 1].y;
							nodeAr[loop1][loop2].rightdownc = (int)
								(Math.floor(Math.random() * 10) + 1);
							nodeAr[loop1][loop2].rightdownn = nodeAr[loop1 + 1][loop2 + 1].number;
							nodeAr[loop1 + 1][loop2 + 1].leftupx = nodeAr[loop1][loop2].x;
							nodeAr[loop1 + 1][loop2 + 1].leftupy = nodeAr[loop1][loop2].y;
							nodeAr[loop1 + 1][loop2 + 1].leftupc = nodeAr[loop1][loop2].rightdownc;
							nodeAr[loop1 + 1][loop2 + 1].leftupn = nodeAr[loop1][loop2].number;
							} // end if
					// Find LeftDown
					if ((loop1 > 0) && (loop2 < 5))
						if (nodeAr[loop1 - 1][loop2 + 1].active) {
							nodeAr[loop1][loop2].leftdownx = nodeAr[loop1 - 1][loop2 + 1].x;
							nodeAr[loop1][loop2].leftdowny = nodeAr[loop1 - 1][loop2 + 1].y;
							nodeAr[loop1][loop2].leftdownc = (int)
								(Math.floor(Math.random() * 10) + 1);
							nodeAr[loop1][loop2].leftdownn = nodeAr[loop1 - 1][loop2 + 1].number;
							nodeAr[loop1 - 1][loop2 + 1].rightupx = nodeAr[loop1][loop2].x;
							nodeAr[loop1 - 1][loop2 + 1].rightupy = nodeAr[loop1][loop2].y;
							nodeAr[loop1 - 1][loop2 + 1].rightupc = nodeAr[loop1][loop2].leftdownc;
							nodeAr[loop1 - 1][loop2 + 1].rightupn = nodeAr[loop1][loop2].number;
							} // end if
					} // end if
				} // end for
	} // End of putRandomLines



	/*********************************************************
	** \brief  This function is used to get the index of a node
	**
	** \param  number - int
	**
	** \return int
	**
	*********************************************************/

	public int findNode(int number) {

		for (int loop = 0; loop < count; loop++)
			if (nodes[loop].number == number)
				return loop;

		return 0;
	} // End of findNode



	/*********************************************************
	** \brief  Fill the double array holding the digraph, that
	**         will be used for the dijkstra algorithm. Here
	**         we read the values of every node and if not
	**         exist value for it means that cost will be
	**         infinity.
	**
	** \param  n - int
	**
	** \return int[][]
	**
	*********************************************************/

	public int[][] getArray(int n) {


		int[][] myArray = new int[n][n];


		for (int loop1 = 0; loop1 < n; loop1++)
			for (int loop2 = 0; loop2 < n; loop2++)
				if (loop1 != loop2)
					myArray[loop1][loop2] = 100;
				else
					myArray[loop1][loop2] = 0;


		for (int loop = 0; loop < count; loop++) {
			if (nodes[loop].rightx != 0)
				myArray[nodes[loop].number - 1][nodes[loop].rightn - 1] =
					nodes[loop].rightc;
			if (nodes[loop].leftx != 0)
				myArray[nodes[loop].number - 1][nodes[loop].leftn - 1] =
					nodes[loop].leftc;
			if (nodes[loop].upx != 0)
				myArray[nodes[loop].number - 1][nodes[loop].upn - 1] =
					nodes[loop].upc;
			if (nodes[loop].downx != 0)
				myArray[nodes[loop].number - 1][nodes[loop].downn - 1] =
					nodes[loop].downc;
			if (nodes[loop].leftdownx != 0)
				myArray[nodes[loop].number - 1][nodes[loop].leftdownn - 1] =
					nodes[loop].leftdownc;
			if (nodes[loop].rightdownx != 0)
				myArray[nodes[loop].number - 1][nodes[loop].rightdownn - 1] =
					nodes[loop].rightdownc;
			if (nodes[loop].leftupx != 0)
				myArray[nodes[loop].number - 1][nodes[loop].leftupn - 1] =
					nodes[loop].leftupc;
			if (nodes[loop].rightupx != 0)
				myArray[nodes[loop].number - 1][nodes[loop].rightupn - 1] =
					nodes[loop].rightupc;
			} // end for

			return myArray;
	} // End of getArray



	/*********************************************************
	** \brief  Draws a small filled triangle at (x, y) pointing
	**         right (1), left (2), up (3) or down (4).
	**
	*********************************************************/

	public static void drawArrow(Graphics g, int x, int y, int direction) {


		Polygon p = new Polygon();

		if (direction == 1) {
			p.addPoint(x, y);
			p.addPoint(x, y + 8);
			p.addPoint(x + 4, y + 4);
			g.fillPolygon(p);
			} // end if

		if (direction == 2) {
			p.addPoint(x, y);
			p.addPoint(x, y + 8);
			p.addPoint(x - 4, y + 4);
			g.fillPolygon(p);
			} // end if

		if (direction == 3) {
			p.addPoint(x, y);
			p.addPoint(x + 8, y);
			p.addPoint(x + 4, y - 4);
			g.fillPolygon(p);
			} // end if

		if (direction == 4) {
			p.addPoint(x, y);
			p.addPoint(x + 8, y);
			p.addPoint(x + 4, y + 4);
			g.fillPolygon(p);
			} // end if
	} // End of drawArrow



	/*********************************************************
	** \brief  This procedure draw the nodes and the lines
	**
	** \param  g - Graphics
	**
	** \return no value
	**
	*********************************************************/

	public void drawGraph(Graphics g) {

		int loop2, help;

		// draw lines

		for (int loop1 = 0; loop1 < count; loop1++) {
			if (nodes[loop1].rightx != 0) {
				loop2 = findNode(nodes[loop1].rightn);
				help = 10;

				if (nodes[loop1].rightc != nodes[loop2].leftc) {
					drawArrow(g, nodes[loop1].rightx - 4, nodes[loop1].righty + 4, 1);
					help = 8;
					} // end if

				g.drawLine(nodes[loop1].x + 10, nodes[loop1].y + help,
					   nodes[loop1].rightx + 10, nodes[loop1].righty + help);
				g.drawString(String.valueOf(nodes[loop1].rightc), nodes[loop1].x +
					     (nodes[loop1].rightx - nodes[loop1].x) / 2 + 4, nodes[loop1].y + 8);
				} // end if


			if (nodes[loop1].downx != 0) {
				loop2 = findNode(nodes[loop1].downn);
				help = 10;

				if (nodes[loop1].downc != nodes[loop2].upc) {
					drawArrow(g, nodes[loop1].downx + 8, nodes[loop1].downy - 4, 4);
					help = 12;
					} // end if

				g.drawLine(nodes[loop1].x + help, nodes[loop1].y + 8,
					   nodes[loop1].downx + help, nodes[loop1].downy + 8);
				g.drawString(String.valueOf(nodes[loop1].downc),
					     nodes[loop1].x + 14, nodes[loop1].y +
					     (nodes[loop1].downy - nodes[loop1].y) / 2 + 22);
				} // end if


			if (nodes[loop1].leftx != 0) {
				loop2 = findNode(nodes[loop1].leftn);
				help = 10;

				if (nodes[loop1].leftc != nodes[loop2].rightc) {
					drawArrow(g, nodes[loop1].leftx + 25, nodes[loop1].lefty + 9, 2);
					g.drawLine(nodes[loop1].x + 10, nodes[loop1].y + 12,
						   nodes[loop1].leftx + 10, nodes[loop1].lefty + 12);
					g.drawString(String.valueOf(nodes[loop1].leftc),
						     nodes[loop1].x + (nodes[loop1].leftx - nodes[loop1].x) / 2 +
						     4, nodes[loop1].y + 22);
					} // end if
				} // end if


			if (nodes[loop1].upx != 0) {
				loop2 = findNode(nodes[loop1].upn);
				if (nodes[loop2].downc != nodes[loop1].upc) {
					g.drawLine(nodes[loop1].x + 8, nodes[loop1].y + 8,
						   nodes[loop1].upx + 8, nodes[loop1].upy + 8);
					g.drawString(String.valueOf(nodes[loop1].upc),
						     nodes[loop1].x - 2, nodes[loop1].y +
						     (nodes[loop1].upy - nodes[loop1].y) / 2 + 22);
					drawArrow(g, nodes[loop1].upx + 5, nodes[loop1].upy + 25, 3);
					} // end if
				} // end if


			if (nodes[loop1].rightdownx != 0) {
				g.drawLine(nodes[loop1].x + 10, nodes[loop1].y + 10,
					   nodes[loop1].rightdownx + 10, nodes[loop1].rightdowny + 10);
				g.drawString(String.valueOf(nodes[loop1].rightdownc),
					     nodes[loop1].x + (nodes[loop1].rightdownx - nodes[loop1].x) / 2 +
					     7, nodes[loop1].y + (nodes[loop1].rightdowny -
					     nodes[loop1].y) / 2 + 22);
				} // end if


			if (nodes[loop1].leftdownx != 0) {
				g.drawLine(nodes[loop1].x + 10, nodes[loop1].y + 10,
					   nodes[loop1].leftdownx + 10, nodes[loop1].leftdowny + 10);
				g.drawString(String.valueOf(nodes[loop1].leftdownc),
					     nodes[loop1].x + (nodes[loop1].leftdownx - nodes[loop1].x) / 2 +
					     7, nodes[loop1].y + (nodes[loop1].leftdowny -
					     nodes[loop1].y) / 2 + 6);
				} // end if
			} // end for


		// draw circles
		for (int loop1 = 0; loop1 < count; loop1++) {
			g.setColor(Color.lightGray);
			g.fillOval(nodes[loop1].x, nodes[loop1].y, 20, 20);
			g.setColor(Color.black);
			g.drawOval(nodes[loop1].x, nodes[loop1].y, 20, 20);
			g.drawString(String.valueOf(nodes[loop1].number), nodes[loop1].x +
				     6, nodes[loop1].y + 12);
			} // end for
	} // End of drawGraph

} // End of File doubleGraph
