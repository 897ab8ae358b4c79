/*
 * Builds a minimum spanning tree with Kruskal's method over the graph passed to initialize, and
 * draws the chosen branches. initialize copies the node array, makes each node its own tree and
 * turns every present neighbour link into a branch in the pool. findNextSmallerCost takes the
 * cheapest branch, discarding those whose ends already share a tree, merges the two trees and adds
 * the cost to treeCost. synecticos repeats this until nothing can be added and reports whether a
 * full tree of counter-1 branches was found, while printUsedNodes draws the result beside the
 * original graph, shifted by hx.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.util.Vector;

class kruskalSolution
{
  final int hx = 320;
  /**
   * Array sizes of 18 cap the node count; counter must not exceed it.
   */
  node[]    nodes=new node[18];
  Vector    branches=new Vector();
  
  /**
   * usedN lists the nodes touched by accepted branches, and usedBr the accepted branches in the
   * order chosen.
   */
  Vector    usedN=new Vector(),    
            usedBr= new Vector();
            
  /**
   * Each vector is one tree of the forest; merged trees are emptied rather than removed.
   */
  Vector[]  trees=new Vector[18];
  int[]     fromNode=new int[18];
  int[]     costs=new int[18];
  int       counter,usedc,insert;
  public int       treeCost;
  
  kruskalSolution()
  {
    for (int loop=0;loop<18;loop++)trees[loop]=new Vector();
  }
  
  public void printCost(Graphics g)
  {
    g.drawString("Genetic tree cost :"+String.valueOf(treeCost),340,310);
  }

  /**
   * Must run after counter is set: it empties all pools and starts each node as a single-node
   * tree.
   */
  public void resetTrees()
  {
    usedBr.removeAllElements();
    branches.removeAllElements();
    usedN.removeAllElements();
    for (int loop=0;loop<18;loop++)
    {
      trees[loop].removeAllElements();
    }      
    for (int loop=0;loop<counter;loop++)
    {
      trees[loop].addElement(nodes[loop]);
    }
  }
  
  /**
   * A neighbour link counts as present when its x coordinate is nonzero; branches are appended
   * without clearing, so resetTrees must have emptied the pool first.
   */
  public void findAllBranches()
  {
    branch br;
    
    for (int loop=0;loop<counter;loop++)
    {
      if (nodes[loop].rightx!=0)
      {
        br=new branch();
        br.node1=nodes[loop].number;
        br.node2=nodes[loop].rightn;
        br.cost=nodes[loop].rightc;
        branches.addElement(br);
      }
      if (nodes[loop].downx!=0)
      {
        br=new branch();
        br.node1=nodes[loop].number;
        br.node2=nodes[loop].downn;
        br.cost=nodes[loop].downc;
        branches.addElement(br);
      }
      if (nodes[loop].rightdownx!=0)
      {
        br=new branch();
        br.node1=nodes[loop].number;
        br.node2=nodes[loop].rightdownn;
        br.cost=nodes[loop].rightdownc;
        branches.addElement(br);
      }
      if (nodes[loop].leftdownx!=0)
      {
        br=new branch();        
        br.node1=nodes[loop].number;
        br.node2=nodes[loop].leftdownn;
        br.cost=nodes[loop].leftdownc;
        branches.addElement(br);
      }
    }
  }
  
  public void initialize(graph gr)        
  {
    nodes=gr.nodes;
    // counter is set before resetTrees, which uses it to seed the trees.
    counter=gr.count;
    resetTrees();
    findAllBranches();
    treeCost=0;   
  }  

  /**
   * Linear scan for the cheapest branch, keeping the earliest on ties; a current pick with cost
   * zero is always replaced by the next branch scanned. The pick leaves the pool, so a rejected
   * branch is never offered again.
   */
  public branch getSmallerBranch()  // a little sorting would help.
  {
    branch br=new branch(),hbr=new branch();
    
    for (int loop=0;loop<branches.size();loop++)
    {
      hbr=(branch)branches.elementAt(loop);
      if ((hbr.cost)<(br.cost)||(br.cost==0))br=hbr;
    }
    branches.removeElement(br);
    return br;
  }

  /**
   * Both ends in one tree means the branch would close a cycle.
   */
  public boolean isSameTree(branch br)  // for cycle restriction
  {
    for (int loop=0;loop<counter;loop++)
    {
      if ((trees[loop].contains(findNode(br.node1)))&&(trees[loop].contains(findNode(br.node2))))
      return true;    
    }
    return false;
  }

  public Vector getTreeWithNode(int num)
  {
    for (int loop=0;loop<18;loop++)
    {
      if (trees[loop].contains(findNode(num)))return trees[loop];    
    }
    return null;
  }
  
  /**
   * Moves b's nodes into a and empties b, leaving one fewer non-empty tree.
   */
  public void combineTrees(Vector a,Vector b)
  {
    for (int loop=0;loop<b.size();loop++)
      a.addElement(b.elementAt(loop));    
    b.removeAllElements();    
  }
  
  public boolean findNextSmallerCost()
  { 
    branch br;

    // A spanning tree of counter nodes has counter-1 branches, so 6 nodes stop after 5.
    if (usedBr.size()==counter-1)return false;                                       
    
    // Branches that would form a cycle are drawn and dropped until one joins two trees; an empty
    // pool ends the search.
    do         
    {
      if (branches.size()==0)return false;              
      br=getSmallerBranch();      
    }
    while (isSameTree(br));
    
    combineTrees(getTreeWithNode(br.node1),getTreeWithNode(br.node2));
    if (!usedN.contains(findNode(br.node1)))usedN.addElement(findNode(br.node1));
    if (!usedN.contains(findNode(br.node2)))usedN.addElement(findNode(br.node2));
    usedBr.addElement(br); 
    treeCost=treeCost+br.cost;  
    return true;                
  }

  public void printUsedNodes(Graphics g,boolean stepSolution)
  {
    int xhelp=0,yhelp=0;
    node helpN=new node(),helpN2=new node();
    branch br = new branch();

    for (int loop=0;loop<usedBr.size();loop++)
    {
      br=(branch)usedBr.elementAt(loop);
      helpN=findNode(br.node1);
      helpN2=findNode(br.node2);

      // The label offset depends on the branch direction (horizontal, vertical or diagonal), so
      // the cost sits beside the line.
      if (helpN.y==helpN2.y)
      {
        yhelp=-2;
        xhelp=-6;
      }
      if (helpN.x==helpN2.x)
      {
        xhelp=3;
        yhelp=10;
      }
      if ((helpN.x<helpN2.x)&&(helpN.y<helpN2.y))
      {
        xhelp=-3;
        yhelp=12;
      }
      if ((helpN.x>helpN2.x)&&(helpN.y>helpN2.y))
      {
        xhelp=-3;
        yhelp=12;
      }
      if ((helpN.x<helpN2.x)&&(helpN.y>helpN2.y))
      {
        xhelp=-3;
        yhelp=-4;
      }
      if ((helpN.x>helpN2.x)&&(helpN.y<helpN2.y))
      {
        xhelp=-3;
        yhelp=-4;
      }

      // In step mode the branch is also marked on the original graph in red, with four lines
      // shifted by one pixel to thicken it.
      if (stepSolution)
      {
        g.setColor(Color.red);
        g.drawLine(helpN.x+10,helpN.y+10,helpN2.x+10,helpN2.y+10);
        g.drawLine(helpN.x+9,helpN.y+10,helpN2.x+9,helpN2.y+10);
        g.drawLine(helpN.x+11,helpN.y+10,helpN2.x+11,helpN2.y+10);
        g.drawLine(helpN.x+10,helpN.y+9,helpN2.x+10,helpN2.y+9);
        g.drawLine(helpN.x+10,helpN.y+11,helpN2.x+10,helpN2.y+11);
      }
      g.setColor(Color.black);
      // Adding 10 reaches the centre of a node's 20-pixel circle.
      g.drawLine(helpN.x+hx+10,helpN.y+10,helpN2.x+hx+10,helpN2.y+10);

      g.drawString(String.valueOf(br.cost),helpN.x+hx+10+(helpN2.x-helpN.x)/2+xhelp,helpN.y+10+(helpN2.y-helpN.y)/2+yhelp);
    }      

    // Nodes are drawn after branches so the circles cover the line ends.
    if (usedBr.size()!=0)
    {
      for (int loop=0;loop<usedN.size();loop++)
      {
        helpN=(node)usedN.elementAt(loop);

        if (stepSolution)
        {
          g.setColor(Color.yellow);
          g.fillOval(helpN.x,helpN.y,20,20);
          g.setColor(Color.black);
          g.drawOval(helpN.x,helpN.y,20,20);
          g.drawString(String.valueOf(helpN.number),helpN.x+6,helpN.y+12);
        }  

        g.setColor(Color.lightGray);
        g.fillOval(helpN.x+hx,helpN.y,20,20);
        g.setColor(Color.black);
        g.drawOval(helpN.x+hx,helpN.y,20,20);
        g.drawString(String.valueOf(helpN.number),helpN.x+hx+6,helpN.y+12);        
      }   
    }
  }

  /**
   * Falls back to nodes[0] when no node has that number.
   */
  public node findNode(int number)
  {
    for (int loop=0;loop<counter;loop++)
    {
      if (nodes[loop].number==number)return nodes[loop];    
    }
    return nodes[0];
  }
  
  public boolean weUseAllNodes()
  {
    if (usedBr.size()!=counter-1)return false;    
    return true;
  }

  /**
   * Adds branches until none fit; returns true only when counter-1 were added.
   */
  public boolean synecticos()
  {    
    boolean notEnd=true;
    
    while (notEnd)
    {
      notEnd=findNextSmallerCost();      
    }  

    if (usedBr.size()!=counter-1)return false;    
    return true;
  }
}
