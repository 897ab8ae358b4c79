/*
 * Applet that animates Floyd's all-pairs minimum-cost algorithm on a random connected graph.
 * putData builds the graph through gr, retrying until p reports it connected, and takes the cost
 * matrix A plus Ahelp, which is used for replays. paint draws the panels, grid, matrix and graph
 * into an off-screen image and copies it to the screen. FlAlgorithm draws straight on the screen
 * and handles one matrix cell per call, keeping its position in i, j and k between calls. The
 * Step, Solve and New Problem buttons drive it through nextStep and putData.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Rectangle;

public class floyd extends Applet {

 /**
  * The initial 8 only sizes the arrays. putData sets n to 4..7, so the 8 by 8 Agreen always fits.
  */
 int n=8;//dimension
 doubleGraph2 gr=new doubleGraph2(10,50,50,50);
 primSolution p=new primSolution();
 Graphics d,gtrue;
 Image gImage;
 /**
  * Grid origin and cell side. Cell (i,j) starts at x+sid*j, y+sid*i; for example, (1,2) starts at
  * 250,105.
  */
 int x = 200, y= 80;
 int sid = 25;
 /**
  * 0 means run to the end, and above 1 means one cell per click. putData sets it to 1, and so does
  * the end of a run.
  */
 int step=1;
 /**
  * FlAlgorithm's position, kept between calls: i changes fastest, then j, then k.
  */
 int i,j,k;
 boolean allDesign;
 int count;
 int A[][]=new int[n][n];
 int Ahelp[][]=new int[n][n];
 /**
  * Marks cells improved during the current k pass, so they stay green when they are re-marked.
  */
 boolean Agreen[][]=new boolean[n][n];
 Font f=new Font("Arial ",Font.PLAIN,10);
 Font f1=new Font("Arial",Font.PLAIN,14);
 Font f2=new Font("Arial",Font.PLAIN,10);
 /**
  * Set when all passes finish; the next click restores A before running again.
  */
 boolean telos;
 Button button1,button2,button3;

 public floyd() {
  allDesign=true;
  telos=false;
  putData();
 }

 public void init() {

  //back buffer
  gImage=createImage(size().width,size().height);
  d=gImage.getGraphics();

  // Draws directly on screen, bypassing the back buffer used by paint.
  gtrue=getGraphics();

  setLayout(null);


  button1=new Button("Step >");
  add(button1);
  button1.reshape(5,300,90 ,25);

  button2=new Button("Solve");
  add(button2);
  button2.reshape(100,300,90 ,25);

  button3=new Button("New Problem");
  add(button3);
  button3.reshape(195,300,120,25);


   }

 void putData() {

  // The loop draws new nodes until p.synecticos() is true after p.initialize(gr).
  n=(int)Math.floor(Math.random()*4)+4;
  gr.setMaximumNodes(n,n/2,n/2+1,true);
  do {
  gr.putRandomNodes();
  p.initialize(gr);
  } while (!p.synecticos());

  A=gr.getArray(n);
  Ahelp=gr.getArray(n);

  // Only the n by n corner is cleared, because that corner is all FlAlgorithm reads.
  for (int i = 0; i <  n; i++) {
   for (int j = 0; j < n; j++)
    Agreen[i][j]=false;

   }
  step=1;
  k=0;
  i=j=0;
 }

 void DrawThings() {

  Font med = new Font("Arial",Font.BOLD|Font.ITALIC,12);
  Font small = new Font("Arial",Font.PLAIN,9);
  Rectangle r = bounds();


  d.setColor(Color.white);
  d.fillRect(r.x,r.y+20,r.width,r.height-20);
  d.setColor(Color.black);
  d.drawRect(r.x,r.y,r.width-1,r.height-1);
  d.setColor(Color.orange);
  d.fillRect(r.x+5,r.y+30,130,r.height-65);
  d.fillRect(r.x+140,r.y+30,340,r.height-65);
  d.setColor(Color.black);
  d.drawRect(r.x+5,r.y+30,130,r.height-65);
  d.drawRect(r.x+140,r.y+30,340,r.height-65);
  // Header
  d.fillRect(r.x,r.y,r.width,20);
// Footer
  d.setFont(small);
  d.drawString("Marinos Kostas &",r.x+r.width-130,r.y+r.height-15);
  d.drawString("Lekkas Ioannis",r.x+r.width-130,r.y+r.height-5);

  d.setColor(Color.white);
  d.setFont(med);
  d.drawString("All minimum paths cost finder using the Floyd algorithm ",r.x+5,r.y+15);
  d.setFont(f1);
  // gtrue also gets the 14-point font, because FlAlgorithm writes on it directly.
  gtrue.setFont(f1);

  MakeArrow();

 }

 void DrawArray(int xcor,int ycor, int side) {

  d.setColor(Color.pink);
  d.fillRect(xcor, ycor,side*n,side*n);
  d.setColor(Color.black);
  d.drawRect(xcor, ycor, side*n, side*n);

 for (int i = ycor+side; i < (ycor+(side*n)); i=i+side)
    d.drawLine(xcor, i,xcor+(side*n), i);

 for (int i =xcor+side; i <(xcor+(side*n)); i=i+side)
    d.drawLine(i, ycor, i, ycor+(side*n));

 for ( int k =1; k<=n; k++){
  d.drawString(String.valueOf(k),xcor+7+side*(k-1),ycor-4);
  d.drawString(String.valueOf(k),xcor-12,ycor+18+side*(k-1) );
  }

  d.drawString("by Kostas Marinos",220,340);  // Footer

 }

 void DrawElement(boolean del,int num,int i,int j,Graphics e) {

  // del fills the cell green first, and the value is then drawn on top of it.
  if (del) {
  e.setColor(Color.green);
  e.fillRect(x+1+sid*j, y+1+sid*i, sid-2, sid-2);
  }

  e.setColor(Color.black);
  String s=String.valueOf(num);

   // 100 stands for infinite cost
   if (num==100) {
    e.drawOval(x+4+sid*j, y+ sid-12+sid*i, 6, 6);
    e.drawOval(x+10+sid*j, y+ sid-12+sid*i, 6, 6);
   }
  else
   e.drawString(s,x+2+sid*j, y+sid-2+sid*i);

 }

 void PrintArray(int Pinakas[][]) {

 for (int indexi = 0; indexi <n; indexi++)
  for (int indexj = 0; indexj < n; indexj++) {
    DrawElement(false, Pinakas[indexi][indexj], indexi, indexj, d);
   }
 }

 void MakeArrow() {

   // Eight points outline a right-pointing arrow left of the grid, with its tip at (x-5, y-24).
   int xpoints[]={x-45,x-15,x-15,x-5,x-15,x-15,x-45,x-45};
   int ypoints[]={ y - 35,y - 35,y - 45,y - 24, y-5,y -15,y - 15,y - 35};
   int npoints=xpoints.length;
   Polygon poly=new Polygon(xpoints,ypoints,npoints);
   d.setColor(Color.pink);
   d.fillPolygon(poly);
   d.setColor(Color.black);
   d.drawPolygon(poly);
   d.drawString("A",x-35,y-18);

 }

 /**
  * Tag 1 colours the two operands, 2 a changed cell, 3 a plain cell, and any other tag the cell
  * being examined. The value from A is then redrawn over the fill.
  */
 void MarkSquare(int tag,int i,int j) {

  if (tag==1)
   gtrue.setColor(Color.yellow);
  else if (tag==2)
   gtrue.setColor(Color.green);
  else if (tag==3)
   gtrue.setColor(Color.pink);
  else
   gtrue.setColor(Color.lightGray);

  gtrue.fillRect(x+1+sid*j, y+1+sid*i, sid-2, sid-2);
  DrawElement(false, A[i][j], i, j, gtrue);

 }

 void FlAlgorithm() {// one step of the Floyd algorithm for the current i, j, k

 if ( k<n  ){
  gtrue.setColor(Color.orange);
  gtrue.fillRect(370,45,30,25);
  gtrue.setColor(Color.black);
  gtrue.drawString("k="+String.valueOf(k+1),370,60);

  if (j<n) {
   if (i<n) {

    // With 100 as the infinite mark, a sum through a missing edge, such as 100+3=103, is never
    // below a cell of 100 or less, so it is not taken.
    int s=A[i][k]+A[k][j];
    MarkSquare(4,i,j);

   gtrue.setColor(Color.orange);
   gtrue.fillRect(150,270,300,20);
   gtrue.setColor(Color.black);
   gtrue.drawString("A("+String.valueOf(i+1)+","+String.valueOf(k+1)+")"+"+"+"A("+String.valueOf(k+1)+","+String.valueOf(j+1)+")",
                    150,280);

    if (s>=A[i][j]) {
     gtrue.drawString(" >= A("+String.valueOf(i+1)+","+String.valueOf(j+1)+") So we don't change it ..",235,280);
    }
    else {
     gtrue.drawString(" < A("+String.valueOf(i+1)+","+String.valueOf(j+1)+") So we change it ..",235,280);
    }

      // In stepping mode the code pauses and highlights both operands. In Solve mode (step 0) it
      // only pauses 50 ms per cell.
      if (!(step==0)) {
       try{Thread.sleep(400);
         }catch (InterruptedException e){};
       MarkSquare(1,i,k);
       MarkSquare(1,k,j);
       try{Thread.sleep(500);
         } catch (InterruptedException e){};
      }
      else {
       try{Thread.sleep(50);
         }catch (InterruptedException e){};
      }

      // On an improvement the new sum replaces A[i][j] and is logged at y=40+10*count, one line
      // lower for each change in the pass.
      if (s<A[i][j]) {
       MarkSquare(2,i,j);
       count++;

       try{Thread.sleep(200);
         }catch (InterruptedException e){};
       gtrue.setFont(f2);
       gtrue.drawString("A("+String.valueOf(i+1)+","+String.valueOf(j+1)+")="+String.valueOf(s),420, 40+10*count);
       gtrue.setFont(f1);

       A[i][j]=s;
       Agreen[i][j]=true;
       DrawElement(true,A[i][j], i, j, gtrue);
      }
      else
       if (Agreen[i][j])
        MarkSquare(2,i,j);
       else
        MarkSquare(3,i,j);

      // Operands revert to green or pink depending on whether they changed in this pass.
      if (Agreen[i][k])
       MarkSquare(2,i,k);
      else MarkSquare(3,i,k);

      if (Agreen[k][j])
       MarkSquare(2,k,j);
      else MarkSquare(3,k,j);

   i++;
  }

  // After the last row of column j, the next call starts column j+1 at row 0.
  if ( i==n ) {
   i=0;j++;
  }

 }

// end of pass for this k
if ( j==n) {
 // The call that handles the last cell also ends the pass: greens turn pink, the log and status
 // areas are cleared, and k advances.
 for (int ii = 0; ii < n; ii++) {
  for (int jj = 0; jj < n; jj++)
   if (Agreen[ii][jj]) {
    MarkSquare(3,ii,jj);
    Agreen[ii][jj]=false;
   }
 }
 count=0;
 try{
  Thread.sleep(500);
  } catch (InterruptedException e){};
 gtrue.setColor(Color.orange);
 gtrue.fillRect(370,45,30,25);
 gtrue.fillRect(410,40,60,250);
 gtrue.fillRect(150,270,300,20);
 gtrue.setColor(Color.black);
 i=0;
 j=0;

 k++;
}
}
}

 public void redraw(Graphics d)
  {
  DrawThings();
  DrawArray(x,y,sid);
  PrintArray(A);
 }

 public void nextStep() {

  // A finished run restarts from Ahelp. telos is cleared first, so the same click also steps or
  // solves.
  if ( telos ) {
     telos=false;
     for ( int loop1=0;loop1<n;loop1++)
      for ( int loop2=0;loop2<n;loop2++)
       A[loop1][loop2]=Ahelp[loop1][loop2];
     DrawArray(x,y,sid);
     PrintArray(A);
  }
  // A Step click adds 1 before this, so step is at least 2 and exactly one cell is processed.
  if (step>1 && !telos) {
   FlAlgorithm();
  }
  if ( step==0 && !telos) {
   // Solve handles every remaining cell in one call; for n=7 that is up to 343 cells, each pausing
   // at least 50 ms.
   while( k<n)
    FlAlgorithm();
  }

  // After the last pass the position resets and telos marks the run as finished.
  if ( k==n ) {
   telos=true;
   step=1;
   k=0;
   j=0;
   i=0;
  }
}

/**
 * Skips the default background clear, because paint covers the whole area from the back buffer.
 */
public void update(Graphics g) {
 paint(g);
}


 public void paint(Graphics g) {

  d.setFont(f1);

  redraw(d);//DrawThings kai DrawArray
  d.setFont(f);
  gr.drawGraph(d);
  d.setFont(f1);

  // The frame is built entirely off-screen and copied to the screen in one call.
  gtrue.drawImage(gImage, 0, 0,this);
 }

 public void clickedButton1 () {
  step++;
  allDesign=false;
  nextStep();
 }

 public void clickedButton2 () {
  allDesign=false;
  step=0;
  nextStep();

 }

 public void clickedButton3 () {
  // putData also resets step, k, i and j.
  putData();
  repaint();

 }

 public boolean handleEvent(Event event) {
  // Only action events from the three buttons are handled here; everything else goes to the
  // default handler.
  if ( event.id==Event.ACTION_EVENT && event.target==button1 ) {
         clickedButton1 ();return true;}
  if ( event.id==Event.ACTION_EVENT && event.target==button2 ) {
         clickedButton2 ();return true;}
  if ( event.id==Event.ACTION_EVENT && event.target==button3 ) {
         clickedButton3 ();return true;}
  return super.handleEvent(event);
 }


}
