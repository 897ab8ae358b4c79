/*
 * Builds a random weighted graph on a grid of cells and draws it with AWT. putRandomNodes scatters
 * numbered nodes into a 6 by 6 grid of node slots. It then has putRandomLines join each active
 * node to neighbouring active nodes with random weights from 1 to 10, and collects the active
 * nodes into nodes and count. getArray and drawGraph read only nodes and count, so they reflect
 * the last call to putRandomNodes; before any call count is 0 and getArray returns an empty
 * matrix.
 */
import java.awt.Color;
import java.awt.Graphics;

class graph {
    /**
     * Holds the active nodes in grid scan order, filled from index 0 up to count; its length of 18
     * matches the cap that setMaximumNodes puts on maxNodes.
     */
    public node [] nodes = new node [18];
    /**
     * Pixel origin of the grid; width and height below are the spacing between columns and between
     * rows.
     */
    int x;
    int y;
    int width;
    int height;

    public int count;  
    int maxNodes;
    int maxCols;
    int maxNodesInCols;
    /**
     * When true, putRandomNodes keeps making passes over the columns until maxNodes nodes are
     * placed; when false a single pass is made and it may place fewer.
     */
    boolean exactly;

    public graph(int x, int y, int width, int height)
    {
      this.x=x;
      this.y=y;
      this.width=width;
      this.height=height;
      maxNodes=18;
      maxCols=6;
      maxNodesInCols=3;
      exactly=false;
    }

    /**
     * A value above its cap is ignored and the previous setting stays, while exact is always
     * taken.
     */
    public void setMaximumNodes(int mNodes, int mCols, int mNodesInCols, boolean exact)
    {
      if(mNodes<=18)
        maxNodes=mNodes;
      if(mCols<=6)
        maxCols = mCols;
      if(mNodesInCols<=6)
        maxNodesInCols = mNodesInCols;
      exactly = exact;        
    }

    public void putRandomNodes()
    {
        // Rows are indexed first and columns second; every slot gets a node object up front so the
        // active checks below never meet a null.
        node [][] nodeAr = new node[6][6];
        int counter=0;
        for(int loop1=0; loop1 < 6; loop1++)
          for(int loop2=0; loop2 < 6; loop2++)
             nodeAr[loop1][loop2] = new node();
        
        do
        { for(int loop=0; loop < maxCols; loop++)
          {   for(int loop1=0; loop1 < maxNodesInCols; loop1++)
              {  
                 // Each column gets maxNodesInCols placement attempts, and no further node is
                 // numbered once counter reaches maxNodes.
                 if(counter < maxNodes )
                 {    counter++; 
                      // Picks a row from 1 to 5, so row 0 never holds a node. The row sets y as
                      // (row-1)*height+y and the column sets x as column*width+x; for example
                      // column 2 with width 60 and x 20 gives an x of 140.
                      int whichNode = (int )(Math.floor(Math.random()*5) + 1);
                
                      // an occupied slot gives its number back
                      if(nodeAr[whichNode][loop].active == false)
                               nodeAr[whichNode][loop].setxy(counter,loop*width+x,(whichNode-1)*height+y);
                      else
                        counter--;
                 }
              }
          }
        }while(counter < maxNodes && exactly);
       
        // connect the nodes with random distances from 1 to 10
        putRandomLines(nodeAr);
        // Because failed attempts give their number back, the placed nodes are numbered 1 to count
        // without gaps, though nodes lists them row by row rather than by number.
        count=0;
        for(int loop1=0; loop1< 6; loop1++)
          for(int loop2=0; loop2 < 6; loop2++)
          {
              if(nodeAr[loop1][loop2].active)
              {
                nodes[count] = nodeAr[loop1][loop2];
                count++;
              }
          }          
      }

      /**
       * Links each active node forward only, to a later column, a later row or the next column,
       * and writes the matching reverse fields on the far node, so every edge is created exactly
       * once.
       */
      public void putRandomLines(node [][] nodeAr)
      {
          for(int loop1=0; loop1 < 6; loop1++)
          {
             for(int loop2=0; loop2 < 6; loop2++)
             {
                if(nodeAr[loop1][loop2].active)
                {
                   // Only later columns are searched, and the search stops at the first active
                   // one, so empty slots in between are skipped.
                   for(int loop3=loop2+1; loop3 < 6; loop3++)
                   {
                    // link to the next active node in the same row
                     if(nodeAr[loop1][loop3].active)
                     {    
                       nodeAr[loop1][loop2].rightx= nodeAr[loop1][loop3].x; 
                       nodeAr[loop1][loop2].righty= nodeAr[loop1][loop3].y;
                       nodeAr[loop1][loop2].rightc= (int)(Math.floor(Math.random() *10) + 1); 
                       nodeAr[loop1][loop2].rightn= nodeAr[loop1][loop3].number; 

                       // The far node's reverse fields get the same weight, which keeps the matrix
                       // built by getArray symmetric.
                       nodeAr[loop1][loop3].leftx= nodeAr[loop1][loop2].x; 
                       nodeAr[loop1][loop3].lefty= nodeAr[loop1][loop2].y;
                       nodeAr[loop1][loop3].leftc= nodeAr[loop1][loop2].rightc; 
                       nodeAr[loop1][loop3].leftn= nodeAr[loop1][loop2].number; 
                       break;
                     }
                 }
                 for(int loop3=loop1+1; loop3 < 6; loop3++)
                   {
                    // link to the next active node in the same column
                     if(nodeAr[loop3][loop2].active)
                     {    
                       nodeAr[loop1][loop2].downx= nodeAr[loop3][loop2].x; 
                       nodeAr[loop1][loop2].downy= nodeAr[loop3][loop2].y;
                       nodeAr[loop1][loop2].downc= (int)(Math.floor(Math.random() *10) + 1); 
                       nodeAr[loop1][loop2].downn= nodeAr[loop3][loop2].number; 

                       nodeAr[loop3][loop2].upx= nodeAr[loop1][loop2].x; 
                       nodeAr[loop3][loop2].upy= nodeAr[loop1][loop2].y;
                       nodeAr[loop3][loop2].upc= nodeAr[loop1][loop2].downc; 
                       nodeAr[loop3][loop2].upn= nodeAr[loop1][loop2].number; 
                       break;
                     }
                   }
                   // Diagonals link only the immediately adjacent cell, one row down and one
                   // column right, so no gaps are skipped here.
                   if(loop1< 5 && loop2 <5 && nodeAr[loop1+1][loop2+1].active)
                   {
                       nodeAr[loop1][loop2].rightdownx = nodeAr[loop1+1][loop2+1].x;
                       nodeAr[loop1][loop2].rightdowny = nodeAr[loop1+1][loop2+1].y;
                       nodeAr[loop1][loop2].rightdownc = (int)(Math.floor(Math.random() *10) + 1); 
                       nodeAr[loop1][loop2].rightdownn = nodeAr[loop1+1][loop2+1].number; 

                       nodeAr[loop1 +1][loop2+1].leftupx= nodeAr[loop1][loop2].x; 
                       nodeAr[loop1+1][loop2+1].leftupy= nodeAr[loop1][loop2].y;
                       nodeAr[loop1+1][loop2+1].leftupc= nodeAr[loop1][loop2].rightdownc; 
                       nodeAr[loop1+1][loop2+1].leftupn= nodeAr[loop1][loop2].number; 
                   }
                   // The other diagonal goes one row up and one column right; the bounds checks
                   // keep both indices within 0 to 5.
                   if(loop1 > 0 && loop2 <5 && nodeAr[loop1-1][loop2+1].active)
                   {
                       nodeAr[loop1][loop2].leftdownx = nodeAr[loop1-1][loop2+1].x;
                       nodeAr[loop1][loop2].leftdowny = nodeAr[loop1-1][loop2+1].y;
                       nodeAr[loop1][loop2].leftdownc = (int)(Math.floor(Math.random() *10) + 1); 
                       nodeAr[loop1][loop2].leftdownn = nodeAr[loop1-1][loop2+1].number; 

                       nodeAr[loop1-1][loop2+1].rightupx= nodeAr[loop1][loop2].x; 
                       nodeAr[loop1-1][loop2+1].rightupy= nodeAr[loop1][loop2].y;
                       nodeAr[loop1-1][loop2+1].rightupc= nodeAr[loop1][loop2].leftdownc; 
                       nodeAr[loop1-1][loop2+1].rightupn= nodeAr[loop1][loop2].number; 
                   }                   
                 }
             }
          }
                   
      }

      /**
       * Builds a count by count matrix where entry [a-1][b-1] is the weight between nodes numbered
       * a and b. For example, a weight of 7 between nodes 1 and 3 appears at both [0][2] and
       * [2][0].
       */
      public int [][] getArray()
      {
         int [][] myArray = new int[count][count];
         
         // adjacency matrix of the distances, indexed by node number
          for(int loop=0; loop < count; loop++)
          {
            // A link counts as present when its stored x coordinate is nonzero; entries for
            // unlinked pairs and the main diagonal stay 0.
            if(nodes[loop].rightx != 0)
            {
                  myArray[nodes[loop].number-1][nodes[loop].rightn-1] = nodes[loop].rightc;
            }
            if(nodes[loop].leftx != 0)
            {
                  myArray[nodes[loop].number-1][nodes[loop].leftn-1] = nodes[loop].leftc;
            }
            if(nodes[loop].upx != 0)
            {
                  myArray[nodes[loop].number-1][nodes[loop].upn-1] = nodes[loop].upc;
            }
            if(nodes[loop].downx != 0)
            {
                  myArray[nodes[loop].number-1][nodes[loop].downn-1] = nodes[loop].downc;
            }
            if(nodes[loop].leftdownx != 0)
            {
                  myArray[nodes[loop].number-1][nodes[loop].leftdownn-1] = nodes[loop].leftdownc;
            }
            if(nodes[loop].rightdownx != 0)
            {
                  myArray[nodes[loop].number-1][nodes[loop].rightdownn-1] = nodes[loop].rightdownc;
            }
            if(nodes[loop].leftupx != 0)
            {
                  myArray[nodes[loop].number-1][nodes[loop].leftupn-1] = nodes[loop].leftupc;
            }
            if(nodes[loop].rightupx != 0)
            {
                  myArray[nodes[loop].number-1][nodes[loop].rightupn-1] = nodes[loop].rightupc;
            }
         }
         return myArray;
      }

      public void drawGraph(Graphics g)
      {
         // Only the four forward links are drawn, because the left, up and mirrored diagonal
         // fields describe the same edges again.
         for(int loop1=0; loop1< count; loop1++)
          {
              if(nodes[loop1].rightx !=0)
              {
                 // The +10 offsets move from the top-left corner of each 20 pixel circle to its
                 // centre, and the weight label is placed near the middle of the line.
                 g.drawLine(nodes[loop1].x+10,nodes[loop1].y+10,nodes[loop1].rightx+10,nodes[loop1].righty+10);
                 g.drawString(String.valueOf(nodes[loop1].rightc),nodes[loop1].x+(nodes[loop1].rightx-nodes[loop1].x)/2+4,nodes[loop1].y+8);
              }

              if(nodes[loop1].downx !=0)
              {
                 g.drawLine(nodes[loop1].x+10,nodes[loop1].y+10,nodes[loop1].downx+10,nodes[loop1].downy+10);
                 g.drawString(String.valueOf(nodes[loop1].downc),nodes[loop1].x+13,nodes[loop1].y+(nodes[loop1].downy-nodes[loop1].y)/2+20);
              }
              
              if(nodes[loop1].rightdownx !=0)
              {
                 g.drawLine(nodes[loop1].x+10,nodes[loop1].y+10,nodes[loop1].rightdownx+10,nodes[loop1].rightdowny+10);
                 g.drawString(String.valueOf(nodes[loop1].rightdownc),nodes[loop1].x+(nodes[loop1].rightdownx-nodes[loop1].x)/2+7,nodes[loop1].y+(nodes[loop1].rightdowny-nodes[loop1].y)/2+22);
              }
              
              if(nodes[loop1].leftdownx !=0)
              {
                 g.drawLine(nodes[loop1].x+10,nodes[loop1].y+10,nodes[loop1].leftdownx+10,nodes[loop1].leftdowny+10);
                 g.drawString(String.valueOf(nodes[loop1].leftdownc),nodes[loop1].x+(nodes[loop1].leftdownx-nodes[loop1].x)/2+7,nodes[loop1].y+(nodes[loop1].leftdowny-nodes[loop1].y)/2+6);
              }
              
          }
          
          // Nodes are painted after all the lines, so the filled circles cover the line ends.
          for(int loop1=0; loop1< count; loop1++)
          {
              g.setColor(Color.lightGray);
              g.fillOval(nodes[loop1].x,nodes[loop1].y,20,20);
              g.setColor(Color.black);
              g.drawOval(nodes[loop1].x,nodes[loop1].y,20,20);
              g.drawString(String.valueOf(nodes[loop1].number),nodes[loop1].x+6,nodes[loop1].y+12); 
          }          
        
      }

}
