import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/*********************************************************
 *  class dijkstraSolution
 *
 *  Implementation for the Dijkstra solution algorithm.
 *  This file maintain the data for the second window
 *  that shows us if we have found the solution
 *********************************************************/

class dijkstraSolution {

	/** ( hx )  Integer constant that  hold the  distance of the
	 *			 two graphs.  */
	
	final int hx = 320;


	/** ( nodes, used )  Arrays of the node class that hold the
	 *			     graph and the solution of dijkstra.  */
	
	node nodes[] = new node[18];

	node used[] = new node[18];


	/** ( fromNode, costs, sumCost, usedc, counter )  These
	 *		integers hold parts of the dijkstra procedure */
	
	int fromNode[] = new int[18], costs[] = new int[18];
	int sumCost[] = new int[18],  counter, usedc, insert;
	public int treeCost;


	/** ( smaller, normal )  Fonts that are needed for the drawing
	 *			 process of this window.  */
	
	Font smaller = new Font("Arial", Font.PLAIN, 9),
	     normal = new Font("Arial", Font.PLAIN, 10);


	dijkstraSolution() {
		for (int loop1 = 0; loop1 < 12; loop1++) {
			nodes[loop1] = new node();
			used[loop1] = new node();
		}
	} // End of constructor dijkstraSolution



	/*********************************************************
	** \brief  This procedure just draws the optimal cost on the
	**         graph.
	** 
	** \param  g - Graphics 
	**
	** \return no value
	** 
	*********************************************************/

	public void printCost(Graphics g) {

		g.drawString("Genetic tree cost :" + String.valueOf(treeCost),
		             340, 310);
	} // End of printCost



	/*********************************************************
	** \brief  First we draw the lines of the solution tree
	**	   with their costs. Then we draw the nodes and
	**	   around them the cost that is used until now.
	**	   If we are still in step solution then we also
	**	   mark the used lines and nodes on the first graph.
	** 
	** \param  g - Graphics 
	** \param  stepSolution - boolean
	**
	** \return no value
	** 
	*********************************************************/

	public void printUsedNodes(Graphics g, boolean stepSolution) {

		node helpNode = new node();
		int diagonia = 0, yhelp = 0, xhelp = 0;


		if (usedc == 1)
			return;

		for (int loop = 0; loop < usedc; loop++) {
			if (fromNode[loop] == -1)
				continue;
			helpNode = nodeNumber(fromNode[loop]);

			if (helpNode.y == used[loop].y) {
				yhelp = -2;
				xhelp = -6;
				}
			if (helpNode.x == used[loop].x) {
				xhelp = 3; yhelp = 10; }
			if ((helpNode.x < used[loop].x) && (helpNode.y < used[loop].y))
				{ xhelp = -3; yhelp = 12; }
			if ((helpNode.x > used[loop].x) && (helpNode.y > used[loop].y))
				{ xhelp = -3; yhelp = 12; }
			if ((helpNode.x < used[loop].x) && (helpNode.y > used[loop].y))
				{ xhelp = -3; yhelp = -4; }
			if ((helpNode.x > used[loop].x) && (helpNode.y < used[loop].y))
				{ xhelp = -3; yhelp = -4; }

			if (stepSolution) {
				g.setColor(Color.red);
				g.drawLine(helpNode.x + 10, helpNode.y + 10, used[loop].x + 10,
					   used[loop].y + 10);
				g.drawLine(helpNode.x + 9, helpNode.y + 10, used[loop].x + 9,
					   used[loop].y + 10);
				g.drawLine(helpNode.x + 11, helpNode.y + 10, used[loop].x + 11,
					   used[loop].y + 10);
				g.drawLine(helpNode.x + 10, helpNode.y + 9, used[loop].x + 10,
					   used[loop].y + 9);
				g.drawLine(helpNode.x + 10, helpNode.y + 11, used[loop].x + 10,
					   used[loop].y + 11);
				} // end if


			g.setColor(Color.black);
			g.drawLine(helpNode.x + hx + 10, helpNode.y + 10,
				   used[loop].x + hx + 10, used[loop].y + 10);


			if ((helpNode.rightn == used[loop].number) &&
			    (helpNode.rightc != used[loop].leftc))
				doubleGraph.drawArrow(g, used[loop].x +
						      hx - 4, used[loop].y + 7, 1);
			if ((helpNode.leftn == used[loop].number) &&
			    (helpNode.leftc != used[loop].rightc))
				doubleGraph.drawArrow(g, used[loop].x +
						      hx + 25, used[loop].y + 7, 2);
			if ((helpNode.downn == used[loop].number) &&
			    (helpNode.downc != used[loop].upc))
				doubleGraph.drawArrow(g, used[loop].x +
						      hx + 7, used[loop].y - 3, 4);
			if ((helpNode.upn == used[loop].number) &&
			    (helpNode.upc != used[loop].downc))
				doubleGraph.drawArrow(g, used[loop].x +
						      hx + 7, used[loop].y + 25, 3);

			g.drawString(String.valueOf(costs[loop]),
							    helpNode.x + hx + 10 + (used[loop].x - helpNode.x) / 2 +
						xhelp, helpNode.y + 10 + (used[loop].y -
						helpNode.y) / 2 + yhelp);

		}  // end for


		for (int loop = 0; loop < usedc; loop++) {
			if (stepSolution) {
				g.setColor(Color.yellow);
				g.fillOval(used[loop].x, used[loop].y, 20, 20);
				g.setColor(Color.black);
				g.drawOval(used[loop].x, used[loop].y, 20, 20);
				g.drawString(String.valueOf(used[loop].number),
					     used[loop].x + 6, used[loop].y + 12);
				} // end if

			g.setColor(Color.lightGray);
			g.fillOval(used[loop].x + hx, used[loop].y, 20, 20);
			g.setColor(Color.black);
			g.drawOval(used[loop].x + hx, used[loop].y, 20, 20);
			g.drawString(String.valueOf(used[loop].number),
				     used[loop].x + hx + 6, used[loop].y + 12);
			g.setFont(smaller);
			diagonia = 10;

			if (fromNode[loop] != -1) {
				helpNode = nodeNumber(fromNode[loop]);
				if ((helpNode.x != used[loop].x) &&
				    (helpNode.y < used[loop].y))
					diagonia = 15;
			} // end if

			g.drawString("(" + String.valueOf(sumCost[loop]) + ")",
				     used[loop].x + hx - diagonia,
				     used[loop].y + diagonia - 7);
			g.setFont(normal);
		} // end for
	} // End of printUsedNodes



	/*********************************************************
	** \brief  This procedure is used to initialize the algorithm
	** 
	** \param  gr - graph
	**
	** \return no value
	** 
	*********************************************************/

	public void initialize(graph gr) {

		nodes = gr.nodes;
		counter = gr.count;
		used[0] = nodeNumber(1);
		sumCost[0] = 0;
		fromNode[0] = -1;
		usedc = 1;
		treeCost = 0;
	} // End of initialize


	/*********************************************************
	** \brief  This function reports if a node is already used
	**         or not.
	** 
	** \param  number - int
	**
	** \return boolean
	** 
	*********************************************************/

	public boolean isUsed(int number) {

		for (int loop1 = 0; loop1 < usedc; loop1++) {
			if (used[loop1].number == number)
				return true;
			} // end for

		return false;
	} // End of isUsed


	/*********************************************************
	** \brief  This function is used to find the node that is
	**         described with the parameter number
	** 
	** \param  number - int
	**
	** \return node
	** 
	*********************************************************/

	public node nodeNumber(int number) {

		for (int loop = 0; loop < counter; loop++)			    
			if (nodes[loop].number == number)  	
				return nodes[loop];

		return nodes[0];
	} // End of nodeNumber


	/*********************************************************
	** \brief  This function reports if every node of the
	**         graph is already used.
	**
	** \return boolean
	** 
	*********************************************************/

	public boolean weUseAllNodes() {

		if (usedc != counter)
			return false;
		else
			return true;
	} // End of weUseAllNodes



	/*********************************************************
	** \brief  This function adds nodes until no more can be
	**         reached and reports if all nodes of the graph
	**         were reached.
	** 
	**
	** \return boolean
	** 
	*********************************************************/

	public boolean synecticos() {

		boolean notEnd = true;

		while (notEnd)
			notEnd = findNextSmallerCost();

		if (usedc != counter)
			return false;
		else
			return true;
	} // End of synecticos



	/*********************************************************
	** \brief  In this procedure we find in every loop the next
	**         node with smaller cost.
	** 
	**
	** \return boolean
	** 
	*********************************************************/

	public boolean findNextSmallerCost() {

		int cost = 1000, fromn = 0;
		int sumC = 1000;


		if (usedc == counter)
			return false;

		insert = 0;

		for (int loop1 = 0; loop1 < usedc; loop1++) {
			if ((used[loop1].rightx != 0) && (!isUsed(used[loop1].rightn)))
				if ((sumCost[loop1] + used[loop1].rightc) <= sumC) {
					cost = used[loop1].rightc;
					insert = used[loop1].rightn;
					fromn = used[loop1].number;
					sumC = sumCost[loop1] + cost;
					} // end if


			if ((used[loop1].leftx != 0) && (!isUsed(used[loop1].leftn)))
				if ((sumCost[loop1] + used[loop1].leftc) <= sumC) {
					cost = used[loop1].leftc;
					insert = used[loop1].leftn;
					fromn = used[loop1].number;
					sumC = sumCost[loop1] + cost;
					} // end if


			if ((used[loop1].upx != 0) && (!isUsed(used[loop1].upn)))
				if ((sumCost[loop1] + used[loop1].upc) <= sumC) {
					cost = used[loop1].upc;
					insert = used[loop1].upn;
					fromn = used[loop1].number;
					sumC = sumCost[loop1] + cost;
					} // end if


			if ((used[loop1].downx != 0) && (!isUsed(used[loop1].downn)))
				if ((sumCost[loop1] + used[loop1].downc) <= sumC) {
					cost = used[loop1].downc;
					insert = used[loop1].downn;
					fromn = used[loop1].number;
					sumC = sumCost[loop1] + cost;
					} // end if


			if ((used[loop1].leftdownx != 0) && (!isUsed(used[loop1].leftdownn)))
				if ((sumCost[loop1] + used[loop1].leftdownc) <= sumC) {
					cost = used[loop1].leftdownc;
					insert = used[loop1].leftdownn;
					fromn = used[loop1].number;
					sumC = sumCost[loop1] + cost;
					} // end if


			if ((used[loop1].rightdownx != 0) && (!isUsed(used[loop1].rightdownn)))
				if ((sumCost[loop1] + used[loop1].rightdownc) <= sumC) {
					cost = used[loop1].rightdownc;
					insert = used[loop1].rightdownn;
					fromn = used[loop1].number;
					sumC = sumCost[loop1] + cost;
					} // end if


			if ((used[loop1].leftupx != 0) && (!isUsed(used[loop1].leftupn)))
				if ((sumCost[loop1] + used[loop1].leftupc) <= sumC) {
					cost = used[loop1].leftupc;
					insert = used[loop1].leftupn;
					fromn = used[loop1].number;
					sumC = sumCost[loop1] + cost;
					} // end if


			if ((used[loop1].rightupx != 0) && (!isUsed(used[loop1].rightupn)))
				if ((sumCost[loop1] + used[loop1].rightupc) <= sumC) {
					cost = used[loop1].rightupc;
					insert = used[loop1].rightupn;
					fromn = used[loop1].number;
					sumC = sumCost[loop1] + cost;
					} // end if

		} // end for


		if (insert != 0) {
			used[usedc] = nodeNumber(insert);
			costs[usedc] = cost;
			fromNode[usedc] = fromn;
			sumCost[usedc] = sumC;
			treeCost += cost;
			usedc++;
			return true;
		} else
			return false;
	} // End of findNextSmallerCost


} // End of File dijkstraSolution
