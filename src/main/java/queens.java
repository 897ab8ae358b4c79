/*
 * Applet that shows an N-queens board and, on button clicks, asks btrack for the next solution or
 * builds a board of a new size. Drawing goes into an offscreen image through d and is copied to
 * the screen through gtrue. Both btrack and b are initialized in init and again after every size
 * change, because a new board replaces b.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.TextField;

public class queens extends Applet
{
Graphics d,gtrue;
Image gImage;
TextField steps[];

board b=new board(20,40,8,250);



backTrackSolution btrack=new backTrackSolution();

Button button1,button2;
TextField siz=new TextField(2);

public void init()
{
super.init();
// Offscreen buffer the size of the applet; update skips clearing because paint redraws all of it.
gImage=createImage(size().width,size().height);
d=gImage.getGraphics();
gtrue=getGraphics();
// Null layout, so every reshape gives absolute pixel bounds.
setLayout(null);

button1=new Button("Next Solution"); 
button1.reshape(5,325,130,25);
add(button1);
button2=new Button("New Dimension (4-16)"); 
button2.reshape(140,325,150,25);
add(button2);
add(siz);
siz.reshape(295,325,25,25);
siz.setText("8");
steps=new TextField[20];
for (int i=0;i<20;i++) 
 {
  steps[i]=new TextField(2); add(steps[i]);
 }//end for

btrack.initialize(b);
b.initialize(steps);

}//end init

public void update(Graphics g)
{// since we are doing double buffering, don't erase before painting
    paint(g);
}//end update

public void paint(Graphics g)
{Font med=new Font("Arial",Font.BOLD|Font.ITALIC,12);
    Font small=new Font("Arial",Font.PLAIN,9);
    Rectangle r=bounds();
    d.setColor(Color.orange);
    d.fillRect(r.x,r.y+20,r.width,r.height-20);
    d.setColor(Color.black);
    d.drawRect(r.x,r.y,r.width-1,r.height-1);
    d.fillRect(r.x,r.y, r.width,20);
    d.setFont(small);
    d.drawString("Jordan Vale", r.x+r.width-100,r.y+r.height-5);
    d.setColor(Color.white);
    d.setFont(med);
    d.drawString("Queens problem Solver using BackTracking ",r.x+5,r.y+15);

b.draw(d);

gtrue.drawImage(gImage,0,0,this);
}//end paint

public boolean handleEvent(Event event)
{
    if(event.id==Event.ACTION_EVENT && event.target==button1) {clickedButton1();return true;}
    if(event.id==Event.ACTION_EVENT && event.target==button2) {clickedButton2();return true;}
return super.handleEvent(event);
}//end handleEvents
public void clickedButton1()
{
// The board is reinitialized before each search draws into the offscreen image.
b.initialize(steps);
btrack.getSolution(d,b.n);
repaint();
}
public void clickedButton2()
{
// Only sizes 4 to 16 are accepted; any other size, or text that is no number, falls back to 8
// and resets the field.
int size;
try {size=Integer.valueOf(siz.getText()).intValue();} catch (NumberFormatException ex) {size=0;}
if (size>3 && size<17) 
  {
b=new board(20,40,size,250);
b.initialize(steps);
  }
else
  {
b=new board(20,40,8,250);
b.initialize(steps);
siz.setText("8");
  }
btrack.initialize(b);
repaint();
}


}//end class
