import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.TextField;

/**
 * class <code>board</code> for making a board in a given position of a certain size
 * <br>board is capable of drawing itself 
 */
 
class board extends Applet{
	// properties //
	
	public int n;	//our array is a nXn array
	public int x,y;	//position
	public int width;	//how wide is every separate square ?
	public Boolean[][] queens;	//boolean table showing where are the queens
	
	TextField[] steps;				//pointer to the array with textfields that specify every step (found, !found etc)
	
	/**
	 * basic constructor
	 */
	 
	public board(int x, int y, int n, int width){
		this.n=n;
		this.x=x;
		this.y=y;
		queens=new Boolean[n][n];
		this.width=width/n;
	}
	
	// function // 
	
	public void initialize(TextField[] steps){
		for (int i=0;i<n;i++){
			for (int j=0;j<n;j++){
				queens[i][j]=new Boolean(false);
			}
		}
		for (int i=0;i<n;i++){
			steps[i].reshape(x+i*24,y+width*n+5,24,24);
			steps[i].show();
			steps[i].setText("");
		}
		for (int i=n;i<20;i++){
			steps[i].hide();
			steps[i].setText("");
		}
		this.steps=steps;
	}
	
	/**
	 * draws the whole board and puts the already existing queens in their places
	 * <br>colours == earth like :)
	 */	
	 
	public void draw (Graphics d){
		Color c=new Color(160,65,12);	// colours
		Color p=new Color(190,165,112);
		Font f=new Font("Arial",Font.PLAIN,10);	//positions
		d.setFont(f);
		
		d.setColor(Color.white);		//draw the border
		d.fillRect(x,y,width*n,width*n);
		
		d.setColor(Color.black);
		for (int i=0;i<n;i++){			//drawimg the indicators where 1st 2nd and so on columns are
			d.drawString(String.valueOf(i+1),x-13,y+i*width+8);
				d.drawString(String.valueOf(i+1),x+i*width+3,y-7 );
		}
		
		for (int i=0;i<n;i++)
			for (int j=0;j<n;j++){
				d.setColor(Color.black);	//draw borders
				d.drawRect(x+i*width,y+j*width,width,width);
				if ((i%2!=0&&j%2==0)||(i%2==0&&j%2!=0)){	//fill square
					d.setColor(c);
					}
				else {
					d.setColor(p);
				}
				d.fillRect(x+i*width+1,y+j*width+1,width-1,width-1);
				if (queens[i][j].equals(Boolean.TRUE)) {
					int[] exes={x+i*width+width/6,x+i*width+width/6,x+i*width+width/3,x+i*width+width/2,x+i*width+width*2/3,x+i*width+width*5/6,x+i*width+width*5/6, x+i*width+width/6};
					int[] whys={y+(j+1)*width-width/10,y+(j+1)*width-width*23/30,y+(j+1)*width-width*8/30,y+(j+1)*width-width*23/30,y+(j+1)*width-width*8/30,y+(j+1)*width-width*23/30,y+(j+1)*width-width/10,y+(j+1)*width-width/10};
					int pts=exes.length;
					Polygon poly=new Polygon(exes,whys,pts);
					d.setColor(Color.gray);
					d.fillPolygon(poly);
					d.fillOval(x+i*width+width/10,y+(j+1)*width-width*28/30,width*4/30,width*4/30);
					d.fillOval(x+i*width+width*13/30,y+(j+1)*width-width*28/30,width*4/30,width*4/30);
					d.fillOval(x+i*width+width*23/30,y+(j+1)*width-width*28/30,width*4/30,width*4/30);
					
					d.setColor(Color.white);
					d.drawPolygon(poly);
					d.drawOval(x+i*width+width/10,y+(j+1)*width-width*28/30,width*4/30,width*4/30);
					d.drawOval(x+i*width+width*13/30,y+(j+1)*width-width*28/30,width*4/30,width*4/30);
					d.drawOval(x+i*width+width*23/30,y+(j+1)*width-width*28/30,width*4/30,width*4/30);
				}
			}
		d.setFont(f);


	}		
}
