/*
 * Shows a randomly generated graph and steps through a minimum-route search from V1 to Vk, with gr
 * holding and drawing the graph and p computing and printing the routes. The constructor fills gr
 * with a graph that p.synecticos accepts. Solve calls p.findNextSmallerCost until it returns
 * false, while Step Solve calls it once per click. After each step the route panel is printed into
 * the offscreen image and copied to the screen.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

public class dijkstra extends Applet {

	/**
	 * Variables
	 */

	dijkstraSolution p = new dijkstraSolution();
	/**
	 * Both are built at field initialization, before the constructor runs putRandomData on them.
	 */
	doubleGraph gr = new doubleGraph(10,50,50,50);

	Font verySmall = new Font("Arial", Font.PLAIN, 9);
	Font small = new Font("Arial", Font.PLAIN, 10);
	Font medium = new Font("Arial", Font.PLAIN, 12);

	Graphics g;
	Graphics gtrue;
	Image gImage;

	/**
	 * Result of the last findNextSmallerCost call; false means no further step was found.
	 */
	boolean notEnd = true;
	/**
	 * Buttons
	 */

	Button solve;
	Button stepSolve;
	Button newProblem;

	/**
	 * Data is generated here, before init creates the offscreen image, so the repaint this
	 * triggers only schedules a later paint.
	 */
	public dijkstra() {
		putRandomData();
	}

	public void init() {
		gImage = createImage(size().width, size().height);
		g = gImage.getGraphics();

		gtrue = getGraphics();

		super.init();

		/**
		 * Initialize buttons
		 */
		setLayout(null);

		solve = new Button("Solve");
		add(solve);
		solve.reshape(5,320,98,18);

		stepSolve = new Button("Step Solve");
		add(stepSolve);
		stepSolve.reshape(110,320,98,18);

		newProblem = new Button("New Problem");
		add(newProblem);
		newProblem.reshape(214,320,98,18);

	}

	/**
	 * handleEvent method
	 */

	public boolean handleEvent(Event event) {
		if(event.id == Event.ACTION_EVENT && event.target == solve) {
			clickedSolve();
			return true;
		} else if(event.id == Event.ACTION_EVENT && event.target == stepSolve) {
			clickedStepSolve();
			return true;
		} else if(event.id == Event.ACTION_EVENT && event.target == newProblem) {
			clickedNewProblem();
			return true;
		} else {
		   	return super.handleEvent( event );
		}
	}


	public void putRandomData() {
		gr.setMaximumNodes(18,6,6 ,false);
		// Random graphs are regenerated until p.synecticos() returns true for the one just loaded
		// into p.
		do {
			gr.putRandomNodes();
			p.initialize(gr);
		} while (!p.synecticos());
		// The accepted graph is loaded into p once more before it is painted.
		p.initialize(gr);
		repaint();
	}

	/**
	 * Paint methods
	 */

	public void update(Graphics e) { paint(g); }

	/**
	 * Like update, this ignores its argument and draws into the offscreen image through g, then
	 * copies it to the screen.
	 */
	public void paint(Graphics e) {

		Font med = new Font("Arial", Font.BOLD | Font.ITALIC, 12);

		Rectangle r = bounds();

		g.setFont(medium);
		gtrue.setFont(small);

		/**
		 * Draw the border
		 */

		g.setColor(Color.white);
		g.fillRect(r.x, r.y, r.width, r.height);


		g.setColor(Color.black);
		g.drawRect(r.x, r.y, r.width-1, r.height-1);

		/**
		 * Draw boxes
		 */

		g.setColor(Color.orange);
		g.fillRect(r.x+5,r.y+40,r.width/2-13,r.height-70);
		g.fillRect(r.x+r.width/2-3,r.y+40,r.width/2-15,r.height-70);

		g.setColor(Color.black);
		g.drawRect(r.x+5,r.y+40,r.width/2-13,r.height-70);
		g.drawRect(r.x+r.width/2-3,r.y+40,r.width/2-15,r.height-70);

		g.drawString("Network",r.x+15,r.y+35);
		g.drawString("Minimum Routes",r.x+r.width/2+10,r.y+35);

		/**
		 * Draw credits
		 */

		g.setFont(verySmall);
		g.drawString("Dynamic programming exhibition by :Chris Example", r.x+r.width-270, r.y+r.height-6);

		g.setFont(med);

		g.setColor(Color.black);
		g.fillRect(r.x+1,r.y+1,r.width-3,20);
		g.setColor(Color.white);
		g.drawRect(r.x+1,r.y+1,r.width-3,20);
		g.drawString("Minimum routes finder (from V1 to Vk node) using the Dijkstra Algorithm.", r.x+10, r.y+15);

		/**
		 * Draw the graph and the minimum routes
		 */

		g.setColor(Color.black);
		g.setFont(small);
		g.drawString("The parentheses contains the minimum cost to reach the node",r.x+r.width/2,r.y+310);

		gr.drawGraph(g);
		// The flag passed to printUsedNodes is the negation of weUseAllNodes.
		if(p.weUseAllNodes()) {
			p.printUsedNodes(g, false);
		} else {
			p.printUsedNodes(g, true);
		}

		gtrue.drawImage(gImage, 0, 0, this);
	}


	public void clickedSolve() {
		notEnd = true;
		// Each successful step prints the routes so far and copies the buffer to the screen; the
		// final repaint redraws the whole applet.
		while (notEnd) {
			notEnd = p.findNextSmallerCost();
			if (notEnd) {
				p.printUsedNodes(g, false);
			}
			gtrue.drawImage(gImage, 0, 0, this);
		}

		repaint();

	}

	/**
	 * One step per click; when no step remains, gr is reloaded into p and the applet repainted, so
	 * later clicks step through again from what initialize sets up.
	 */
	public void clickedStepSolve() {
		notEnd = p.findNextSmallerCost();
		if (notEnd) {
			p.printUsedNodes(g, true);
		}
		gtrue.drawImage(gImage, 0, 0, this);

		if(notEnd == false) {
			p.initialize(gr);
			repaint();
		}
	}

	/**
	 * Builds a new accepted graph and reloads it into p, discarding any progress on the previous
	 * one.
	 */
	public void clickedNewProblem() {
		putRandomData();
		repaint();
	}
}
