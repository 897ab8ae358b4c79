/**
 * Holds one vertex: its position, number and active flag, and for each of eight directions an x,
 * y, cost (c) and neighbour number (n); setxy places and activates the vertex, zeroing every
 * direction x and y but not c or n.
 */
public class node
{
int x,y,leftx,rightx;
int downx,upx,rightdownx;
int leftdownx,rightupx=0;
int leftupx=0,lefty,righty,downy;
int upy,rightdowny,rightupy;
int leftdowny,leftupy;
int leftc,rightc;
int downc,upc;
int rightdownc,leftdownc;
int rightupc,leftupc;
int leftn,rightn;
int downn,upn;
int rightdownn,leftdownn;
int rightupn,leftupn;
boolean active;
int number;
public node()
{
leftdownx=rightdownx=upx=downx=0;
rightx=leftx=rightupy=leftupy=0;
leftdowny=rightdowny=upy=downy=0;
righty=lefty=0;
active=false;
}//end constructor

public void setxy(int _number,int _x,int _y)
{
x=_x;y=_y;
number=_number;
rightupx=leftupx=leftdownx=rightdownx=upx=downx=rightx=leftx=0;
rightupy=leftupy=leftdowny=rightdowny=upy=downy=righty=lefty=0;
active=true;
}//end set xy

}//end node class
