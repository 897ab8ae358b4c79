/*
 * Animates two routes across a fixed weighted graph on an applet: a red one started by the Greedy
 * Path button and a green one started by the Best Path button. A button click on the event thread
 * zeroes all step counters and phase flags, then sets arxh or arxh2. The background thread in run
 * sees the set flag and advances each phase's counter in steps of 3, with a repaint and a 30 ms
 * pause per step, then clears the flag after its last phase. paint renders a whole frame into an
 * offscreen image and copies it to the screen. It picks the growing segment from flag or flag2 and
 * redraws every earlier segment as a finished line.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

public class badgreed extends Applet implements Runnable {

	/**
	 * Variables
	 */
	
	Thread runThread;
	/**
	 * flag and flag2 hold the current phase (1-4 for greedy, 1-6 for best, 0 for none). i, k, t, r
	 * and i2, k2, t2, r2, r3, r4 are the pixel lengths of each phase's growing segment. xi and yi
	 * are scratch start points set inside paint.
	 */
	int flag,xi,yi,i,k,t,r,i2,flag2,k2,t2,r2,r3,r4;
	/**
	 * Volatile so the run thread sees a click made on the event thread; each button writes its
	 * flag only after resetting the counters, so the loop starts from zero.
	 */
	volatile int arxh, arxh2;	// 1 while the greedy / best path animation is running
	
	/**
	 * g draws on the offscreen image gImage and screenGraphics draws on the applet itself; paint
	 * builds the full frame in gImage and copies it with a single drawImage.
	 */
	Graphics g;
	Image gImage;
	Graphics screenGraphics;

	/* Buttons */
	Button button1, button2;

	public void init() {
		// The buffer takes the applet size at init time; all later frames are drawn within it.
		gImage = createImage(size().width, size().height);
		g = gImage.getGraphics();

		screenGraphics = getGraphics();

		/* Initialize buttons */
		setLayout(null);
		
		// With a null layout each button is placed by hand; both sit at y=330, below the 50..300
		// graph square.
		button1 = new Button("Greedy Path");
		add(button1);
    
		button1.reshape(47,330,121,30);
		
		
		button2 = new Button("Best Path");
		add(button2);
    
		button2.reshape(177,330,121,30);

	}

	public void start() {
		// A thread is created only when none exists; stop clears runThread so a later start makes
		// a fresh one.
		if (runThread == null) {
			runThread = new Thread(this);
			runThread.start();
		}
	}

	public void stop() {
		if (runThread != null && runThread.isAlive()) {
			runThread.stop();
		}
		runThread = null;
	}

	public void run() {
	
// Minimum priority keeps this loop behind the AWT thread that paints and handles the clicks.
Thread me = Thread.currentThread();

    // lower thread priority
    me.setPriority(Thread.MIN_PRIORITY);
	
// Each pass checks both flags; only one can be set at a time because a click is ignored while
// either is nonzero.
while(true){
		
		
	/**
	 * Greedy path
	 */
	
	if(arxh != 0){
		// Each phase is a while around a for: the for runs the counter 0, 3, ..., 72 (25 frames,
		// about 750 ms) and exits at 75, so the while test then fails and the next phase begins.
		while(i<73){
			// flag is set before the first repaint so paint knows which segment is growing.
			flag = 1;
			for(i=0;i<73;i+=3){
				repaint();
				try{ Thread.sleep(30);}
                catch(InterruptedException e) { }         
			}
			
		}
	
		while(k<56){
			flag = 2;
			for(k=0;k<56;k+=3){
				repaint();
				try{ Thread.sleep(30);}
                catch(InterruptedException e) { }         
			}
			
		}
	
		while(t<57){
			flag = 3;
			for(t=0;t<57;t+=3){
				repaint();
				try{ Thread.sleep(30);}
                catch(InterruptedException e) { }         
			}
		}
	
		while(r<57){
			flag = 4;
			for(r=0;r<57;r+=3){
				repaint();
				try{ Thread.sleep(30);}
                catch(InterruptedException e) { }         
			}
		}
		// Clearing arxh ends the animation, but flag stays 4, so the finished path stays on screen
		// until a new click resets it.
		arxh = 0;
	}
	
	
	/**
	 * Best path
	 */
	
	if(arxh2 != 0){
		
		// Same pattern as the greedy phases: i2 and k2 each step to 126 (42 frames) to cover the
		// 125-pixel right and bottom sides; the later limits match the shorter inner legs.
		while(i2<125){
			flag2 = 1;
			for(i2=0;i2<125;i2+=3){
				repaint();
				try{ Thread.sleep(30);}
                catch(InterruptedException e) { }         
			}
						
		}
	
		while(k2<125){
			flag2 = 2;
			for(k2=0;k2<125;k2+=3){
				repaint();
				try{ Thread.sleep(30);}
                catch(InterruptedException e) { }         
			}
			
		}
	
		while(t2<70){
			flag2 = 3;
			for(t2=0;t2<70;t2+=3){
				repaint();
				try{ Thread.sleep(30);}
                catch(InterruptedException e) { }         
			}
			
		}
	
		while(r2<50){
			flag2 = 4;
			for(r2=0;r2<50;r2+=3){
				repaint();
				try{ Thread.sleep(30);}
                catch(InterruptedException e) { }         
			}
		}
	
		while(r3<55){
			flag2 = 5;
			for(r3=0;r3<55;r3+=3){
				repaint();
				try{ Thread.sleep(30);}
                catch(InterruptedException e) { }         
			}	
		}
	
		while(r4<50){
			flag2 = 6;
			for(r4=0;r4<50;r4+=3){
				repaint();
				try{ Thread.sleep(30);}
                catch(InterruptedException e) { }         
			}
		}
		// Clears arxh2 so a new click can start; flag2 stays 6, so the whole green route remains
		// drawn.
		arxh2 = 0;
	}
	}			
	
	}



	/**
	 * The Graphics argument is not used: everything is drawn to the offscreen g and copied at the
	 * end, so frames look the same however paint is reached.
	 */
	public void paint(Graphics e) {

		Font f = new Font ("TimesRoman", Font.BOLD, 12);
		Font s = new Font ("TimesRoman", Font.PLAIN, 12);
		Font small = new Font("Arial", Font.PLAIN, 10);

		Rectangle rect = bounds();

		// Filling white first erases the previous frame, since update does not clear.
		g.setColor(Color.white);
		g.fillRect( rect.x, rect.y, rect.width, rect.height);

		/**
		 * Boxes
		 */

		g.setColor(Color.black);
		g.drawRect(rect.x, rect.y, rect.width-1, rect.height-1);

		
		// The 250-pixel square spanning 50..300 is the outer frame; the two lines at 175 cross at
		// the centre node K, and the square 125..230 carries the inner nodes.
		g.drawRect(50,50,250,250);

		// The eight grey bars form L-shapes in the four corners and are drawn before the black
		// lines so the lines sit on top.
		g.setColor(Color.gray);
		
		g.fillRect(70,70,100,20);
		g.fillRect(70,70,20,100);
		
		g.fillRect(180,70,100,20);
		g.fillRect(260,70,20,100);
		
		g.fillRect(70,180,20,100);
		g.fillRect(70,260,100,20);
		
		g.fillRect(180,260,100,20);
		g.fillRect(260,180,20,100);
		
		g.setColor(Color.black);
		g.drawRect(125,125,105,105);
		
		/**
		 * Lines
		 */
		
		g.drawLine(175,50,175,300);
		g.drawLine(50,175,300,175);
		
		/**
		 * Points
		 */
		
		g.fillOval(172,47,6,6);
		// Each 6x6 dot is offset by 3 so it centres on a node coordinate, e.g. (172,47) centres on
		// (175,50).
		g.fillOval(172,77,6,6);
		g.fillOval(172,122,6,6);
		g.fillOval(172,173,6,6);
		g.fillOval(172,227,6,6);
		g.fillOval(172,267,6,6);
		g.fillOval(172,297,6,6);
		
		g.fillOval(47,172,6,6);
		g.fillOval(77,172,6,6);
		g.fillOval(122,172,6,6);
		g.fillOval(227,172,6,6);
		g.fillOval(267,172,6,6);		
		g.fillOval(297,172,6,6);
		
		/*** 
		 * Names
		 */

		g.setFont(f);
		
		g.drawString("A2",170,45);
		g.drawString("A3",35,170);
		g.drawString("A4",170,313);
		g.drawString("A1",305,170);
		g.drawString("A7",108,170);
		g.drawString("A5",236,170);
		g.drawString("A8",180,120);
		g.drawString("A6",180,241);
		g.drawString("K",173,175);

		/**
		 * Edge costs
		 */
		
		g.setFont(s);
		// Edge costs are positioned by padding with spaces, so each number lands beside its edge
		// only in this font and string layout.
		g.drawString("      3                                          3",90,45);
		g.drawString("3                                           5                                         3", 42, 100);
		g.drawString("3                                           2                                         3", 42, 254);
		g.drawString("      3                                          3", 90, 312);
		g.drawString("1            2             8              16             5             1",59,190);
		g.drawString("1           12                 1",120,209);
		g.drawString("2                  3",142,240);
		g.drawString("3               9                1",130,145);
		g.drawString("6                    10",142,125);
		g.drawString("1",170,290);
		g.drawString("1",170,66);		
		
		g.setFont(small);
		g.drawString("Alex Sample", rect.x+rect.width-80, rect.y+rect.height-10);
	
		
		// Route drawing starts here; everything above is redrawn on every frame.
		g.setColor(Color.red);
		
		/**
		 * Greedy Path
		 */
		
		if(flag == 1){		

		// Phase 1 grows left from (300,175) by i. Three lines one pixel apart give a 3-pixel
		// stroke, and the 16-pixel disc marks the head; e.g. i=72 puts the head at x=228.
		xi = 300;
		yi = 175;

		g.drawLine(xi,yi,xi-i,yi);
		g.drawLine(xi,yi+1,xi-i,yi+1);
		g.drawLine(xi,yi-1,xi-i,yi-1);
		g.fillOval(xi-i-8,yi-8,16,16);
		}
				
		if(flag == 2){

		// Phase 2 grows down from (229,175) by k; the first segment is redrawn because the buffer
		// is cleared every frame.
		xi = 229;
		yi = 175;
			
		g.drawLine(xi,yi,xi,yi+k);
		g.drawLine(xi+1,yi,xi+1,yi+k);
		g.drawLine(xi-1,yi,xi-1,yi+k);
		g.fillOval(xi-8,yi+k-8,16,16);
		
		g.drawLine(300,175,227,175);
		g.drawLine(300,176,227,176);
		g.drawLine(300,174,227,174);		
		}
				
		if(flag == 3){

		// Phase 3 runs left along y=230 from x=229; phase 4 then climbs x=173 from 230 toward the
		// centre.
		xi = 229;
		yi = 230;
		
		g.drawLine(xi,yi,xi-t,yi);
		g.drawLine(xi,yi+1, xi-t,yi+1);
		g.drawLine(xi,yi-1,xi-t,yi-1);
		g.fillOval(xi-t-8,yi-8,16,16);
		
		g.drawLine(300,175,227,175);
		g.drawLine(300,176,227,176);
		g.drawLine(300,174,227,174);
		
		g.drawLine(229,175,229,230);
		g.drawLine(230,175,230,230);
		g.drawLine(228,175,228,230);
		}
		
		if(flag == 4){

		xi = 173;
		yi = 230;
		
		g.drawLine(xi, yi, xi, yi-r);
		g.drawLine(xi+1, yi, xi+1, yi-r);
		g.drawLine(xi-1, yi, xi-1, yi-r);
		g.fillOval(xi-8,yi-r-8,16,16);
		
		g.drawLine(300,175,227,175);
		g.drawLine(300,176,227,176);
		g.drawLine(300,174,227,174);
		
		g.drawLine(229,175,229,230);
		g.drawLine(230,175,230,230);
		g.drawLine(228,175,228,230);

		g.drawLine(229,230,172,230);
		g.drawLine(229,231,172,231);
		g.drawLine(229,229,172,229);
		}
	
		/**
		 * Best Path
		 */
				
		if(flag2 == 1){

		// The best path runs in green down the right side from (300,175); e.g. i2=123 puts the
		// head at y=298.
		g.setColor(Color.green);

		xi = 300;
		yi = 175;
		
		g.drawLine(xi,yi,xi,yi+i2);		
		g.drawLine(xi+1,yi,xi+1,yi+i2);		
		g.drawLine(xi-1,yi,xi-1,yi+i2);
		g.fillOval(xi-8,yi+i2-8,16,16);
		
		}
				
		if(flag2 == 2){

		g.setColor(Color.green);
		
		// Phase 2 runs left along the bottom from (300,300) by k2 toward x=175.
		xi = 300;
		yi = 300;
		
		g.drawLine(xi,yi,xi-k2,yi);
		g.drawLine(xi,yi+1,xi-k2,yi+1);
		g.drawLine(xi,yi-1,xi-k2,yi-1);
		g.fillOval(xi-k2-8,yi-8,16,16);
		
		g.drawLine(300,175,300,300);
		g.drawLine(301,175,301,300);
		g.drawLine(299,175,299,300);		
		}
				
		if(flag2 == 3){

		g.setColor(Color.green);
		
		// Phases 3 to 6 go up x=175 to y=230, left to x=125, up to y=175, then right into the
		// centre, and each redraws every earlier leg.
		xi = 175;
		yi = 300;
		
		g.drawLine(xi,yi,xi,yi-t2);
		g.drawLine(xi+1,yi,xi+1,yi-t2);
		g.drawLine(xi-1,yi,xi-1,yi-t2);
		g.fillOval(xi-8,yi-t2-8,16,16);
		
		g.drawLine(300,175,300,300);
		g.drawLine(301,175,301,300);
		g.drawLine(299,175,299,300);

		g.drawLine(300,300, 175,300);
		g.drawLine(300,301, 175,301);
		g.drawLine(300,299, 175,299);
		}
		
		if(flag2 == 4){

		g.setColor(Color.green);		

		xi = 175;
		yi = 230;

		g.drawLine(xi,yi,xi-r2,yi);
		g.drawLine(xi,yi+1,xi-r2,yi+1);
		g.drawLine(xi,yi-1,xi-r2,yi-1);
		g.fillOval(xi-8-r2,yi-8,16,16);
			
		g.drawLine(300,175,300,300);
		g.drawLine(301,175,301,300);
		g.drawLine(299,175,299,300);

		g.drawLine(300,300, 175,300);
		g.drawLine(300,301, 175,301);
		g.drawLine(300,299, 175,299);
		
		g.drawLine(175,300,175,230);
		g.drawLine(176,300,176,230);
		g.drawLine(174,300,174,230);
		}
		
		if(flag2 == 5){
		
		g.setColor(Color.green);		

		xi = 125;
		yi = 230;

		g.drawLine(xi,yi, xi,yi-r3);
		g.drawLine(xi+1, yi,xi+1,yi-r3);
		g.drawLine(xi-1,yi,xi-1,yi-r3);
		g.fillOval(xi-8,yi-r3-8,16,16);

		g.drawLine(300,175,300,300);
		g.drawLine(301,175,301,300);
		g.drawLine(299,175,299,300);

		g.drawLine(300,300, 175,300);
		g.drawLine(300,301, 175,301);
		g.drawLine(300,299, 175,299);
		
		g.drawLine(175,300,175,230);
		g.drawLine(176,300,176,230);
		g.drawLine(174,300,174,230);
		
		g.drawLine(175,230,125,230);
		g.drawLine(175,231,125,231);
		g.drawLine(175,229,125,229);
		}
		
		if(flag2 == 6){
		
		g.setColor(Color.green);
		
		xi = 125;
		yi = 175;

		g.drawLine(xi,yi,xi+r4,yi);
		g.drawLine(xi,yi+1,xi+r4,yi+1);
		g.drawLine(xi,yi-1,xi+r4,yi-1);
		g.fillOval(xi+r4-8,yi-8,16,16);
		
		g.drawLine(300,175,300,300);
		g.drawLine(301,175,301,300);
		g.drawLine(299,175,299,300);

		g.drawLine(300,300, 175,300);
		g.drawLine(300,301, 175,301);
		g.drawLine(300,299, 175,299);

		g.drawLine(175,300,175,230);
		g.drawLine(176,300,176,230);
		g.drawLine(174,300,174,230);
		
		g.drawLine(175,230,125,230);
		g.drawLine(175,231,125,231);
		g.drawLine(175,229,125,229);
		
		g.drawLine(125,230,125,175);
		g.drawLine(126,230,126,175);
		g.drawLine(124,230,124,175);

		}
		
		g.setColor(Color.black);

		screenGraphics.drawImage(gImage, 0, 0, this);

	}

	/**
	 * Overridden so AWT's default clear-then-paint does not flash the background; paint clears the
	 * buffer itself.
	 */
	public void update( Graphics g ) {
		paint(g);
	}

	public boolean handleEvent(Event event) {
		// Both buttons arrive as ACTION_EVENT; any other event goes to the default handler.
		if(event.id == Event.ACTION_EVENT && event.target == button2) {
			clickedButton2();
			return true;
		} else if(event.id == Event.ACTION_EVENT && event.target == button1){
				clickedButton1();
				return true;
		} else {
		   	return super.handleEvent( event );
		}
	}
	
	public void clickedButton2(){
		
				// A click is ignored while either animation is running.
				if(arxh2 == 0){
					if(arxh == 0){
						// All counters and both phase flags are zeroed, so the old route vanishes
						// on the next paint and every phase loop will run.
						i=0; k=0; t=0; r=0; flag=0; flag2=0;
						i2=0; k2=0; t2=0; r2=0; r3=0; r4=0; 
						repaint();
						// Set last, after the reset, so the run thread never sees the flag
						// together with old counter values.
						arxh2 = 1;	
						
					}
				}

		}
		
	public void clickedButton1(){
		
		if(arxh2 == 0){
			if(arxh == 0){
			// Same reset as for Best Path, then arxh starts the greedy phases.
			k=0; i=0; r=0; t=0; flag=0 ; flag2=0;
			i2=0; k2=0; t2=0; r2=0; r3=0; r4=0; 
			repaint();
			arxh = 1;
			}
		}

	}
}
