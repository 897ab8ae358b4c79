/*
 * Grows a minimum spanning tree greedily from node number 1 and draws it. After initialize seeds
 * the tree from a graph, synecticos calls findNextSmallerCost until it adds nothing. Each call
 * finds the cheapest edge from any tree node to a node outside the tree, then appends that node to
 * used, its cost to costs and its parent's number to fromNode, and adds the cost to treeCost.
 */
import java.awt.Color;
import java.awt.Graphics;

class primSolution
{
/**
 * Replaced by the graph's own array in initialize.
 */
node nodes[];
/**
 * used, fromNode and costs are parallel arrays indexed by insertion order; slot 0 is the root,
 * whose fromNode is -1.
 */
node used[];
int fromNode[];
int costs[];
/**
 * counter is the graph's node count, usedc the number of tree nodes, and insert the node number
 * picked by the last scan, or 0 when none was found.
 */
int counter,usedc,insert;
public int treeCost;
final int hx=320;

primSolution() {
   nodes=new node[18];
   used=new node[18];	
   fromNode=new int[18];
   costs=new int[18];
     for(int loop1=0;loop1<12;loop1++)
     {
     nodes[loop1]=new node();
     used[loop1]=new node();
     }//end for
}//end constructor main


public void printCost(Graphics g)
{
g.drawString("Genetic tree cost :"+String.valueOf(treeCost),340,310);
}//end print cost

public void printUsedNodes(Graphics g,boolean stepSolution)
{
int yhelp=0  ,xhelp=0 ;
node helpNode=new node();

if (usedc==1) return;
for (int loop=0;loop<usedc;loop++)
  {
   if (fromNode[loop]!=-1) 
 {
   helpNode=nodeNumber(fromNode[loop]);

   // The label is offset from the edge midpoint by edge orientation, and later tests override
   // earlier ones. Example: parent (100,50) and child (60,90) match only the last test, giving
   // (-3,-4) and a label at x=100+320+10-20-3=407, y=50+10+20-4=76.
   if (helpNode.y==used[loop].y) {yhelp=-2;xhelp=-6;}
   if (helpNode.x==used[loop].x) {xhelp=3;yhelp=10;}

   if (helpNode.x<used[loop].x && helpNode.y<used[loop].y) {xhelp=-3;yhelp=12;}
   if (helpNode.x>used[loop].x && helpNode.y>used[loop].y) {xhelp=-3;yhelp=12;}
   if (helpNode.x<used[loop].x && helpNode.y>used[loop].y) {xhelp=-3;yhelp=-4;}
   if (helpNode.x>used[loop].x && helpNode.y<used[loop].y) {xhelp=-3;yhelp=-4;}

   if (stepSolution)
   {
    g.setColor(Color.red);
    // Five lines one pixel apart draw a thick edge; the +10 reaches the centre of the 20-pixel
    // circles.
    g.drawLine(helpNode.x+10,helpNode.y+10,used[loop].x+10,used[loop].y+10);
    g.drawLine(helpNode.x+9,helpNode.y+10,used[loop].x+9,used[loop].y+10);
    g.drawLine(helpNode.x+11,helpNode.y+10,used[loop].x+11,used[loop].y+10);
    g.drawLine(helpNode.x+10,helpNode.y+9,used[loop].x+10,used[loop].y+9);
    g.drawLine(helpNode.x+10,helpNode.y+11,used[loop].x+10,used[loop].y+11);
   }//end if

    g.setColor(Color.black); 
    g.drawLine(helpNode.x+hx+10,helpNode.y+10,used[loop].x+hx+10,used[loop].y+10);
    g.drawString(String.valueOf(costs[loop]),helpNode.x+hx+10+(used[loop].x-helpNode.x)/2+xhelp,helpNode.y+10+(used[loop].y-helpNode.y)/2+yhelp);
  }//end if
 }//end for loop

 // Nodes are drawn after all edges so the circles cover the line ends.
 for (int loop=0;loop<usedc;loop++)
  {
   if (stepSolution)
   {
    g.setColor(Color.yellow);
    g.fillOval(used[loop].x,used[loop].y,20,20);
    g.setColor(Color.black);
    g.drawOval(used[loop].x,used[loop].y,20,20);
    g.drawString(String.valueOf(used[loop].number),used[loop].x+6,used[loop].y+12);
   }//end if
  g.setColor(Color.lightGray); 
  g.fillOval(used[loop].x+hx,used[loop].y,20,20);
  g.setColor(Color.black);
  g.drawOval(used[loop].x+hx,used[loop].y,20,20);
  g.drawString(String.valueOf(used[loop].number),used[loop].x+hx+6,used[loop].y+12);
 }//end for print all used nodes

}//end printUsedNodes

public void initialize(graph gr)
{
nodes=gr.nodes;
counter=gr.count;

 used[0]=nodeNumber(1);
 fromNode[0]=-1;
 usedc=1;

 treeCost=0;

}//end initialize

public boolean isUsed(int number)
{

for (int loop1=0;loop1<usedc;loop1++)
 {
  if (used[loop1].number==number) return true;  
 }//end for
return false;
  
}//end isUsed

/**
 * Linear search over the first counter nodes; an unknown number yields nodes[0], not null.
 */
public node nodeNumber(int number)
{
for (int loop=0;loop<counter;loop++)
 {
  if (nodes[loop].number==number) return nodes[loop];
 }//end for
return nodes[0];
}//end nodeNumber

public boolean weUseAllNodes()
{
if (usedc!=counter) return false;
else return true;
}//end weUseAllNodes



public boolean synecticos()
{
boolean notEnd=true;
while (notEnd) notEnd=findNextSmallerCost();

if (usedc!=counter) return false;
else return true;
}//end synecticos

public boolean findNextSmallerCost()
{
// 1000 serves as the no-edge-yet cost, and because the tests use <=, an equal-cost edge found
// later in the scan wins.
int cost=1000,fromn=0;

if (usedc==counter) return false;

insert=0;
for(int loop1=0;loop1<usedc;loop1++)
{

 // A direction counts as an edge only when its x is nonzero.
 if (used[loop1].rightx!=0)
    if (!(isUsed(used[loop1].rightn))) if (used[loop1].rightc<=cost) {cost=used[loop1].rightc;insert=used[loop1].rightn;fromn=used[loop1].number;}

 if (used[loop1].leftx!=0)
    if (!(isUsed(used[loop1].leftn))) if (used[loop1].leftc<=cost) {cost=used[loop1].leftc;insert=used[loop1].leftn;fromn=used[loop1].number;}

 if (used[loop1].upx!=0)
    if (!(isUsed(used[loop1].upn))) if (used[loop1].upc<=cost) {cost=used[loop1].upc;insert=used[loop1].upn;fromn=used[loop1].number;}

 if (used[loop1].downx!=0)
    if (!(isUsed(used[loop1].downn))) if (used[loop1].downc<=cost) {cost=used[loop1].downc;insert=used[loop1].downn;fromn=used[loop1].number;}

 if (used[loop1].leftdownx!=0)
    if (!(isUsed(used[loop1].leftdownn))) if (used[loop1].leftdownc<=cost) {cost=used[loop1].leftdownc;insert=used[loop1].leftdownn;fromn=used[loop1].number;}

 if (used[loop1].rightdownx!=0)
    if (!(isUsed(used[loop1].rightdownn))) if (used[loop1].rightdownc<=cost) {cost=used[loop1].rightdownc;insert=used[loop1].rightdownn;fromn=used[loop1].number;}

 if (used[loop1].leftupx!=0)
    if (!(isUsed(used[loop1].leftupn))) if (used[loop1].leftupc<=cost) {cost=used[loop1].leftupc;insert=used[loop1].leftupn;fromn=used[loop1].number;}

 if (used[loop1].rightupx!=0)
    if (!(isUsed(used[loop1].rightupn))) if (used[loop1].rightupc<=cost) {cost=used[loop1].rightupc;insert=used[loop1].rightupn;fromn=used[loop1].number;}

}//end for 
// Example: a tree holding only node 1, with edges to 2 (cost 7) and 3 (cost 4), adds node 3 with
// cost 4 and parent 1, and treeCost becomes 4.
if (insert!=0)
{
used[usedc]=nodeNumber(insert);
costs[usedc]=cost;
fromNode[usedc]=fromn;
treeCost+=cost;
usedc++;
return true;
}//a node was added

return false;

}//end find nextSmaller cost

}//end class
