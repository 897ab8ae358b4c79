/*
 * Applet that builds a greedy nearest-neighbour tour of up to n towns, starting and ending at town
 * 1. Costs live both in the ni-by-ni grid of text fields and in C, and getData copies the grid
 * into C before every run because stepSolution zeroes entries of C as it excludes towns. Each
 * stepSolution call moves from the current town e to its cheapest unvisited town, records it in G
 * and the out fields, and greys column j and row e. After ni-1 moves, the next call closes the
 * tour to town 1 and draws the total. The fields r, e, cost, visit and endPosition carry this
 * progress between Step clicks, and resetArray clears them.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.TextField;

public class tsp extends Applet
{
/**
 * Capacity of the grid; ni is how many towns are in use.
 */
final int n=9;  //the dimension 
int C[][]=new int[n][n];   
int G[]=new int[n];
/**
 * visit[j] is 1 once town index j is in the tour; index 0 stays 0 and is excluded by the j==0 test
 * instead.
 */
int cost,begin=1,sol,lim,visit[]=new int[n];
/**
 * e is the current town index, r the number of moves made, and themin the last edge cost.
 */
int e,j,themin,r;
TextField tf[][]=new TextField[n][n];
TextField out[]=new TextField[n+1];
Font f=new Font("Arial",Font.PLAIN,10);
TextField town=new TextField(2);
Font f1=new Font("Arial",Font.BOLD,12);
Font f2=new Font("Arial",Font.BOLD,14);
int ni;
String hstr;
Graphics d;
boolean endPosition=false;
Button button1,button2,button3;

public void init()
{
d=getGraphics();
setLayout(null);
for (int i=0;i<n ;i++) 
 for (int j=0;j<n ;j++) {tf[i][j]=new TextField(2); add(tf[i][j]);tf[i][j].reshape(30+j*23,80+i*23,23,23);}

for (int i=0;i<n+1 ;i++) 
 {out[i]=new TextField(2);add(out[i]);out[i].reshape(30+i*40,310,25,25);}
add(town);town.reshape(140,10,25,25);
town.setText("6");
button1=new Button("Solve");add(button1);button1.reshape(10,350,91,30);

button2=new Button("New Problem");add(button2);button2.reshape(170,6,81,30);

button3=new Button("Step");add(button3);button3.reshape(120,350,91,30);

for(int i=0;i<n;i++) {out[i+1].hide();for(int j=0;j<n;j++) tf[i][j].hide();}
newProblem();
}//end init

void putData()  //fills the cost table with random data
{
int rand=0;
out[0].setText("1");
for (int i=0;i<n ;i++) 
  {
  out[i+1].setText("");
  for (int j=0;j<n ;j++) 
     { 
      // Math.random is in [0,1), so floor(random*25+2) gives a value from 2 to 26.
      rand=(int)Math.floor(Math.random()*25+2);
      tf[i][j].setText(String.valueOf(rand));
      C[i][j]=rand;
     }
  }
}//end putData

/**
 * Strict < keeps the first of equal minima, so the row 0,5,3,3 gives column 2; the result is 0
 * when no entry is nonzero.
 */
int FindMin(int line,int lim) //Find the minimum element on a line,that is different than 0
{
int col=0;
int min=1000;
for (int k=0;k<lim ;k++)
if (C[line][k]<min && C[line][k]!=0) {min=C[line][k]; col=k;}  //if we find something smaller
return col;
}//end findMin

/**
 * Arguments are column then row.
 */
void ShowSolC(int h1,int h2)
{
tf[h2][h1].setBackground(Color.yellow);
tf[h2][h1].setText(tf[h2][h1].getText());
}

public void colorLine(int i,int k)//greys out column i and row k, keeping the chosen cells
{

for (int j=0;j<ni ;j++) 
 if (tf[j][i].getBackground()!=Color.yellow)
 {
 tf[j][i].setBackground(Color.gray);tf[j][i].setText(tf[j][i].getText());
  }
for (int l=0;l<ni ;l++) 
 if (tf[k][l].getBackground()!=Color.yellow)
  {
  tf[k][l].setBackground(Color.gray);tf[k][l].setText(tf[k][l].getText());
  }

}


public void showArray()
{
for(int i=0;i<ni;i++) {out[i+1].show();for(int j=0;j<ni;j++) {tf[i][j].setBackground(Color.white);tf[i][j].setText(tf[i][j].getText());tf[i][j].show();}}
}//end showArray

public void hideArray()
{
// Hides only the fields beyond ni, leaving the first ni rows, columns and out fields for
// showArray.
for(int i=0;i<n;i++) {if (i>=ni) out[i+1].hide();for(int j=0;j<n;j++) if (i>=ni || j>=ni) tf[i][j].hide();}
}//end hideArray


public void drawItems()
{
int x=255,y=30;
d.setColor(Color.black);
int k;
for(k=1;k<=ni;k++) 
  {
  String str = String.valueOf(k);
  d.drawString(str,40+(k-1)*23,72); //city line
  d.drawString(str,20,94+(k-1)*23);// city arrive
  }
d.setFont(f1);
d.drawString("(C)",15,72);
d.drawString("Number of TOWNS(1-9):",3,25); 

 d.setColor(Color.lightGray);
 d.fillRect(x,y,219,89); d.setColor(Color.black);
 d.drawString("C(i,j)=cost from i to j town.",x+7,y+13); d.drawLine(x,y+19,x+219,y+19);
 d.setFont(f1);d.drawString("Priority of towns :",35,305);d.drawString("(G)",15,305);
 d.drawString("We always begin from city number 1",x+7,y+33);
 d.drawString("and try to find the less cost path to",x+7,y+53); 
 d.drawString("visit all the citys,back to 1.",x+7,y+73);
 d.drawRect(x,y,219,89); d.setColor(Color.black);
 d.fillRect(x-2,y-21,223,20); d.setColor(Color.white); d.drawRect(x-2,y-21,223,20);
 d.drawString("Travelling Salesman Problem",x+27,y-5);
 d.setFont(f);
 d.setColor(Color.black);
 d.drawString("T.S.P solver by :Robin Hale",340,377); d.drawString("& Jordan Vale",365,387);
 d.setFont(f2);
 for (int i=0;i<ni;i++) drawArrow(56+i*40,321);

}//end drawItems

public void newProblem()
{
try {ni=Integer.valueOf(town.getText()).intValue();} catch (NumberFormatException ex) {ni=0;}
// Town counts outside 1 to 9, and text that is no number, fall back to 6.
if (ni<1 || ni>n) {ni=6;town.setText("6");}

drawItems();
hideArray();
putData();
resetArray();
showArray();
removeArrows();
}//end newProblem

public void getData()
{
for(int i=0;i<ni ;i++)
 for(int j=0;j<ni ;j++) {
      C[i][j]=Integer.valueOf(tf[i][j].getText()).intValue();
      }//end for
}//end getdata

public void drawArrow(int x,int y)
{
d.setColor(Color.blue);
d.drawLine(x,y-1,x+12,y-1);
d.drawLine(x,y+1,x+12,y+1);
d.drawLine(x+12,y,x+8,y-4);
d.drawLine(x+12,y,x+8,y+4);
}//end draw Arrow

public void removeArrows()
{
d.setColor(Color.pink);
d.fillRect(3,100,15,190);
d.setColor(Color.black);
}//end remove Arrows

public void stepSolution(boolean steped)
{
// ni-1 moves visit every other town; the call after that closes the tour.
if (r<(ni-1)) 
       {
        j=FindMin(e,ni);
        // Zeroing C[e][j] makes FindMin skip a visited town or town 1 on the next try. Example:
        // with e=0, the row 0,5,3,3 and nothing visited, index 2 is picked at cost 3. Once no
        // nonzero cost is left, the first unvisited town is taken at cost 0.
        while ((visit[j]==1) || j==0) {C[e][j]=0; j=FindMin(e,ni); if (C[e][j]==0) {j=1; while (visit[j]==1) j++;} }
        ShowSolC(j,e);
        themin=C[e][j];//showcost
        colorLine(j,e);//now we have them
        visit[j]=1;
        // Row j's fields start at y=80+j*23, so the +10 places the arrow near the middle of that
        // row.
        if (steped) drawArrow(4,80+j*23+10); //draw an arrow towards the cost to remove.
        cost+=themin;   
        e=j;
        G[r]=j+1;
        out[r+1].setText(String.valueOf(G[r]));
        r++; 
        endPosition=false;
       }//end if for rows to end
else  {
   // Closing edge back to town index 0; cost is zeroed after drawing so a later run starts from 0.
   ShowSolC(0,e);
   G[ni-1]=1; //save the last to be named #1 :)
   out[ni].setText("1");
   cost+=C[e][0];//add the last cost
   d.drawString(String.valueOf(cost),130,425);//draw cost
   cost=0;
   endPosition=true;
       }//end else
}//end stepSolution

public void resetArray()
{
for (int i=0;i<n ;i++) {G[i]=0;visit[i]=0;out[i+1].setText("");}
j=e=cost=r=0;
showArray();
endPosition=false;
}//end reset Array


//And now we go to the regular pictures business
public void drawAll()
{
Rectangle rec=bounds();
d.setColor(Color.pink);
d.fillRect(rec.x, rec.y,rec.width,rec.height);
d.setColor(Color.orange);
d.fillRect(rec.x, rec.y,rec.width-1,45);
d.setColor(Color.black);
d.drawRect(rec.x, rec.y,rec.width-1,rec.height-1);
d.drawRect(rec.x, rec.y,rec.width-1,45);  //frame of the header
d.drawRect(rec.x, rec.y+rec.height-25,rec.width,2); //line above the bottom strip
drawItems();
}


public void update(Graphics g)
{// don't erase before painting
		 paint(g);
}//end update

public void paint(Graphics g)
{
drawAll();
}//end paint

public boolean handleEvent(Event event)
{
    if(event.id==Event.ACTION_EVENT && event.target==button2) {clickedButton2();return true;}
    if(event.id==Event.ACTION_EVENT && event.target==button1) {clickedButton1();return true;}
    if(event.id==Event.ACTION_EVENT && event.target==button3) {clickedButton3();return true;}
return super.handleEvent(event);
}//end handleEvents
public void clickedButton1()
{
getData();
removeArrows();
// A finished tour is cleared first, then steps run until the closing step sets endPosition.
if (endPosition) resetArray();
while (!endPosition) stepSolution(false);
}
public void clickedButton2()
{
out[0].setText("1");
for (int i=0;i<n ;i++) out[i+1].setText(" ");
r=0;
newProblem();
}
public void clickedButton3()
{
getData();
// After the closing step, a Step click only resets, so the next click starts a new tour.
if (endPosition) {resetArray() ;return ;}
removeArrows();
stepSolution(true);
}


}//end class
