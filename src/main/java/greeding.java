/*
 * Applet that demonstrates a greedy job-sequencing scheme. Ten projects, each with a profit and a
 * deadline, are typed in or randomised in the top row of fields, and are taken in descending
 * profit order. Each time one is added, the chosen prefix is re-sorted by deadline, and if some
 * project in slot k has a deadline below k, the lowest-profit chosen project is dropped. erga
 * holds the input read from the fields, herga2 is the working candidate list, and herga keeps the
 * last accepted schedule. One button runs the whole algorithm at once, another advances it one
 * phase per click using step, counter and maximum as shared state, and a third draws a new random
 * problem.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.TextField;

public class greeding extends Applet
{
  /**
   * Number of projects; edit and result are sized 20, which gives two fields (profit, deadline)
   * per project only while this stays 10.
   */
  int             max_erga=10;

  boolean         solve;
  boolean         testing;
  /**
   * In step mode counter is the index in herga2 of the project under consideration and maximum the
   * number of candidates left; lastUsed is the input column highlighted last, and exceeding is the
   * 1-based result slot that foundFalse found past its deadline.
   */
  int             counter,
                  maximum,
                  lastUsed,
                  exceeding;

  boolean         stepSolution;
  /**
   * herga2 and herga are filled by copying references from erga, so the same ergo objects appear
   * in all three and foundMatch can locate a project by identity.
   */
  ergo[]          erga              =         new ergo[max_erga],
                  herga             =         new ergo[max_erga],
                  herga2            =         new ergo[max_erga];

  /**
   * Even indexes hold profits and odd indexes deadlines, one pair per project column.
   */
  TextField[]     edit              =new TextField[20];
  TextField[]     result            =new TextField[20];
  /**
   * Locations of the source and target fields of the arrow; paint draws the arrow only when
   * point1.x is nonzero.
   */
  Point           point1            =new Point(0,0);
  Point           point2            =new Point(0,0);

  /**
   * started is true while a step-by-step run is in progress; step selects its phase: 0 for the
   * first pick, then 1 (next pick), 2 (sort by deadline), 3 (check) repeating.
   */
  boolean         started;
  int             step;
  /**
   * Graphics of the off-screen image gImage; paint draws through it and then copies the image to
   * the screen.
   */
  Graphics        g;

  Image           gImage;

  /**
   * d is replaced in init by the default background of a result field and is used to restore field
   * colours after highlighting.
   */
  Color           c=new Color(100,100,100),
                  d=new Color(100,100,100);

  Color           lineColor=        new Color(50,50,50);

  Button          button1;
  Button          button2;
  Button          button3;
  Label           text;

  public greeding()
  {
     solve       = false;
     testing     = false;
     for (int i=0;i<max_erga;i++){
        erga[i]=new ergo(0,0);
        herga[i]=new ergo(0,0);
        herga2[i]=new ergo(0,0);
     }
     started =false;
     stepSolution  = false;
  }

  public void init()
  {
      Font real_font = new Font("Arial", Font.PLAIN, 11);

      // The buffer takes the applet's size at this point, before the resize below runs.
      gImage = createImage(size().width, size().height);
      g = gImage.getGraphics();

      super.init();
      // With no layout manager every component is placed by the absolute coordinates given to
      // reshape.
      setLayout(null);
      resize(378, 334);

      button1=new Button("Solve Greeding Problem");
      add(button1);
      button1.reshape(7,270,122,23);
      button1.setFont(real_font);

      button3=new Button("New Random Problem");
      add(button3);
      button3.reshape(237,270,128,23);
      button3.setFont(real_font);

      button2=new Button("Step Solution");
      add(button2);
      button2.reshape(133,270,100,23);
      button2.setFont(real_font);

      text=new Label("Greeding exhibition by : Alex Sample ");
      add(text);
      text.reshape(65,245,306,15);
      text.setFont(real_font);

      // Column i sits at x = 66 + 30*i, so the fourth project is at x = 156; its profit field is
      // at y = 52 and its deadline field at y = 92.
      for (int i=0;i<max_erga;i++){
        edit[i*2]=new TextField(2);
        add(edit[i*2]);
        edit[i*2].reshape(66+i*30,52,28,26);
        edit[i*2+1]=new TextField(2);
        add(edit[i*2+1]);
        edit[i*2+1].reshape(66+i*30,92,28,26);
      }
      // Result fields use the same columns, with profits at y = 162 and deadlines at y = 202.
      for (int i=0;i<max_erga;i++){
        result[i*2]=new TextField(2);
        add(result[i*2]);
        result[i*2].reshape(66+i*30,162,28,26);
        result[i*2+1]=new TextField(2);
        add(result[i*2+1]);
        result[i*2+1].reshape(66+i*30,202,28,26);
      }

      // Read before any highlighting, so it holds the untouched background colour.
      d=result[1].getBackground();
      putRandom(20,10);

      stepSolution=true;
      repaint();
  }

  // handleEvent...process action
  public boolean handleEvent(Event e)
  {
      // Only action events from the three buttons are consumed; every other event goes to the
      // default handler.
      if ((e.id == Event.ACTION_EVENT) && (e.target == button1))
      {
          clickedButton1();
          return true;
      }

      else if ((e.id == Event.ACTION_EVENT) && (e.target == button2))
      {
          clickedButton2();
          return true;
      }

      else if ((e.id == Event.ACTION_EVENT) && (e.target == button3))
      {
          clickedButton3();
          return true;
      }

      else
          return super.handleEvent(e);
  }


  /**
   * Resets colours and hides the arrow before drawing a new problem; clearing started makes the
   * next Step Solution click begin again at phase 0.
   */
  public void clickedButton3()
  {
     stepSolution=true;
     setAllcolor(d);
     setAllUpColor(d);
     point1.x=0;
     repaint();
     putRandom(20,10);
     started=false;
     text.setText ("Greeding exhibition by : Alex Sample ");
  }

  /**
   * Reads the inputs and writes them back, so non-numeric entries show as 0, then solves in one
   * go; clearing started abandons any step-by-step run.
   */
  public void clickedButton1()
  {
     stepSolution=true;
     point1.x=0;
     repaint();
     setAllUpColor(d);
     getNumbers();
     putUpNumbers();
     solveIt();
     started=false;
     text.setText ("Greeding exhibition by : Alex Sample ");
  }

  /**
   * The first click, or the first after a run ended, reads the inputs and performs phase 0; later
   * clicks move step through 1, 2, 3 and back to 1.
   */
  public void clickedButton2()
  {
     if (!started)
        {
          stepSolution=true;
          setAllUpColor(d);
          getNumbers();
          putUpNumbers();
          point1.x=0;
          repaint();
          // All projects are candidates again, and counter points at the first, best-profit one.
          maximum=max_erga;
          started=true;
          step=0;
          counter=0;
          solveItSlowly();
        }
     else
        {
          step++;
           // Phase 1 follows phase 3, so each candidate passes through pick, sort and check.
           if (step>3)step=1;
           solveItSlowly();
        }
  }

  /**
   * Profits fall in 1..maxProfit-1 and deadlines in 1..maxDays-1: with 20 and 10,
   * floor(random*19)+1 gives 1..19 and floor(random*9)+1 gives 1..9.
   */
  public void putRandom(int maxProfit,int maxDays)
  {
     solve=false;
     testing=false;
     for (int i=0;i<max_erga;i++){
          erga[i].profit=(int)(Math.floor(Math.random()*(maxProfit-1))+1);
          erga[i].days  =(int)(Math.floor(Math.random()*(maxDays-1))+1);
     }
     for (int i=0;i<max_erga;i++){
          edit[i*2].setText(String.valueOf(erga[i].profit));
          edit[i*2+1].setText(String.valueOf(erga[i].days));
     }
     // An n of 0 blanks every result field.
     putNumbers(herga,0);
  }

  /**
   * In-place exchange sort of var[0..n-1]: each position i ends up holding the highest remaining
   * profit, and among equal profits the earlier deadline.
   */
  void bubbleSort_profit(ergo[] var, int n)
  {
    ergo t = new ergo (0,0);

    for (int i=0; i<n; i++)
      {
      for (int j=i+1; j<n; j++)
         {
         if ((var[i].profit)<=(var[j].profit))
         {
          // For equal profits, (7,2) at i and (7,5) at j stay put, while (7,5) at i and (7,2) at j
          // swap.
          if (((var[i].profit) ==(var[j].profit))&&((var[i].days)<(var[j].days))) continue;
            t = var[i];
            var[i] = var[j];
            var[j] = t;
         }
         }
      }
    }

    /**
     * Same exchange scheme, ordering by deadline ascending, with the higher profit first among
     * equal deadlines.
     */
    void bubbleSort_days(ergo[] var, int n)
    {
        ergo t = new ergo (0,0);

        for (int i=0; i<n; i++)
        {
            for (int j=i+1; j<n; j++)
            {
                if ((var[i].days)>(var[j].days))
                {
                    t = var[i];
                    var[i] = var[j];
                    var[j] = t;
                } else
                    if ((var[i].days)==(var[j].days))
                    {
                        if ((var[i].profit)<(var[j].profit))
                        {
                            t = var[i];
                            var[i] = var[j];
                            var[j] = t;
                        }
                    }
            }
        }
    }

    /**
     * Scans the deadline-sorted prefix for the first slot whose deadline is below its 1-based
     * position. On a hit it stores that position in exceeding and returns the index of the lowest
     * profit in the whole prefix (the earliest on ties), not the index of the late project; it
     * returns -1 if all deadlines hold. Example: (5,1),(8,1),(3,2) fails at position 2, so
     * exceeding=2 and the result is 2, the profit-3 entry.
     */
    int foundFalse(ergo[] var, int n)
    {
        int minimum;
        for (int i=0;i<(n);i++)
        {
            if (var[i].days<(i+1))
            {
                exceeding = (i+1);
                minimum = var[0].profit;
                int minIn = 0;
                for (int j=1;j<n;j++) if (minimum>var[j].profit)
                {
                    minIn=j;
                    minimum=var[j].profit;
                }
                return minIn;
            }
        }
        return -1;
    }

    /**
     * A field that does not parse as an integer, including an empty one, becomes 0.
     */
    public void getNumbers()
    {
        for (int i=0;i<max_erga;i++){
            Integer p,d;
            try {
                p=new Integer(edit[i*2].getText());
            } catch (NumberFormatException e) {
                p=new Integer(0);
            }
            try {
                d=new Integer(edit[i*2+1].getText());
            } catch (NumberFormatException e) {
                d=new Integer(0);
            }
            erga[i].profit=p.intValue();
            erga[i].days=d.intValue();
        }
    }

    public void putUpNumbers()
    {
        for (int i=0;i<max_erga;i++){
            edit[i*2].setText(String.valueOf(erga[i].profit));
            edit[i*2+1].setText(String.valueOf(erga[i].days));
        }

    }

    /**
     * Shows the first n entries and blanks the rest; Math.max lets a negative n, which solveIt can
     * pass, blank every column.
     */
    public void putNumbers(ergo[] var,int n)
    {
        for (int i=0;i<n;i++){
          result[i*2].setText(String.valueOf(var[i].profit));
          result[i*2+1].setText(String.valueOf(var[i].days));
        }
        for (int i=Math.max(n,0);i<max_erga;i++){
             result[i*2].setText("");
             result[i*2+1].setText("");
        }
    }

    public void setAllUpColor (Color c)
    {
        for (int i=0;i<max_erga;i++)
        {
            edit[i*2].setBackground(c);
            edit[i*2+1].setBackground(c);
        }
    }

    public void setAllcolor (Color c)
    {
        for (int i=0;i<max_erga;i++)
        {
            result[i*2].setBackground(c);
            result[i*2+1].setBackground(c);
        }
    }

     /**
      * Compares references, so it finds the very object copied from erga rather than one with
      * equal values.
      */
     int foundMatch (ergo[] host,ergo match)
     {
        for (int i=0;i<max_erga;i++)
        {
            if (host[i]==match) return i;
        }
        return -1;
     }

     /**
      * Runs the single phase selected by step, relying on counter and maximum kept from earlier
      * clicks; each phase highlights fields, updates the label and refreshes the result row.
      */
     public void solveItSlowly()
     {
        testing = true;

        if (step==0)         //put the best profit over all.
        {
            // At phase 0 maximum equals max_erga, so the whole input is copied and sorted.
            for (int i=0;i<maximum;i++)
            {
                herga2[i]=erga[i];
            }
            bubbleSort_profit(herga2,max_erga);

            text.setText (" First we choose the project with the best profit.");

            // herga2[0] is the best-profit project; its input column and result slot 0 are
            // highlighted and joined by the arrow.
            ergo temp=herga2[0];
            int index = foundMatch(erga,temp);
            lastUsed=index;
            edit[index*2].setBackground(Color.green);
            edit[index*2+1].setBackground(Color.green);
            result[0].setBackground(Color.green);
            result[1].setBackground(Color.green);

            point1 = edit[index*2+1].location();
            point2 = result[counter*2].location();

            lineColor = Color.blue;
            stepSolution=true;

            putNumbers(herga2,1);
            putUpNumbers();
        }

        if (step==1)     //put the other projects according to profit
        {
            // When counter reaches maximum, no candidates remain and the run ends.
            counter++;
            if (counter<maximum)
            {
                setAllcolor(d);

                text.setText (" We choose the next best profit.");

                // The previously picked input column is greyed to mark it as used.
                edit[lastUsed*2].setBackground(Color.gray);
                edit[lastUsed*2+1].setBackground(Color.gray);

                edit[lastUsed*2].setText(edit[lastUsed*2].getText());
                edit[lastUsed*2+1].setText(edit[lastUsed*2+1].getText());

                ergo temp=herga2[counter];
                int index = foundMatch(erga,temp);
                lastUsed=index;
                edit[index*2].setBackground(Color.green);
                edit[index*2+1].setBackground(Color.green);
                result[counter*2].setBackground(Color.green);
                result[counter*2+1].setBackground(Color.green);

                point1 = edit[index*2+1].location();
                point2 = result[counter*2].location();

                lineColor = Color.blue;

                putNumbers(herga2,counter+1);
                putUpNumbers();
                stepSolution=true;
                repaint();
            }
            else
            {
                setAllcolor(d);

                // Clearing started makes the next click begin a new run.
                started=false;
                text.setText (" That's all folks !");

                edit[lastUsed*2].setBackground(Color.gray);
                edit[lastUsed*2+1].setBackground(Color.gray);

                edit[lastUsed*2].setText(edit[lastUsed*2].getText());
                edit[lastUsed*2+1].setText(edit[lastUsed*2+1].getText());

                putNumbers(herga2,counter);
            }
        }

        if (step==2)     //sort by days
        {
                setAllcolor(d);
                stepSolution=true;
                repaint();
                // Hides the arrow, since this phase only reorders the result row.
                point1.x=0;

                // The candidate added in phase 1 is remembered before sorting so its new position
                // can be highlighted; if it stays at index counter, the prefix was already in
                // order.
                ergo temp=herga2[counter];
                bubbleSort_days(herga2,counter+1);

                text.setText (" We sort by deadline");

                int index = foundMatch(herga2,temp);
                result[index*2].setBackground(Color.green);
                result[index*2+1].setBackground(Color.green);

                if (index==counter)text.setText (" We should sort by deadline but they are already sorted");

                putNumbers(herga2,counter+1);
         }

         if (step==3)       //check
         {
            int index = foundFalse(herga2,counter+1);
            if (index==-1)
            {
                setAllcolor(d);
                for (int i=0;i<counter+1;i++)
                {
                    herga[i]=herga2[i];
                }
                putNumbers(herga2,counter+1);
                text.setText(" We accept the projects order.");
            }
            else
            {
                setAllcolor(d);
                // Both the slot that missed its deadline and the project to drop are highlighted,
                // and the row is shown before the removal.
                result[(exceeding-1)*2].setBackground(Color.green);
                result[(exceeding-1)*2+1].setBackground(Color.green);
                result[index*2].setBackground(Color.green);
                result[index*2+1].setBackground(Color.green);
                putNumbers(herga2,counter+1);

                // Shifting the tail left drops the project. Lowering counter makes the next phase
                // 1 revisit the same index, which now holds the next candidate. Example: with
                // maximum 10 and index 2, entries 3..9 move to 2..8 and maximum becomes 9.
                for (int i=index;i<maximum-1;i++)
                {
                    herga2[i]=herga2[i+1];
                }
                counter--;
                maximum--;

                text.setText(" Problem at prj."+String.valueOf(exceeding)+". We remove prj."+String.valueOf(index+1)+" due to its small profit.");
            }
        }
    }

    /**
     * counter is the size of the prefix under test and n the number of remaining candidates. Each
     * pass either grows counter by one or, on a rejection, keeps counter and lowers n. Because n -
     * counter shrinks by one per pass, the loop ends after exactly max_erga passes.
     */
    public void solveIt()
    {
        int         n=max_erga;
        testing=true;
        solve  =true;

        setAllcolor(d);

        for (int i=0;i<n;i++)
        {
            herga2[i]=erga[i];
        }
        bubbleSort_profit(herga2,max_erga);

        counter=0;

        while ((counter)<n)
        {
            counter++;

            // Only the first counter entries are re-sorted by deadline; later candidates keep
            // their profit order.
            bubbleSort_days(herga2,counter);

            int index = foundFalse(herga2,counter);
            if (index==-1)
            {
                for (int i=0;i<counter;i++)
                {
                    herga[i]=herga2[i];
                }
            }
            else
            {
                // herga still holds the previously accepted prefix, which matches counter after
                // the decrement.
                for (int i=index;i<n-1;i++)
                {
                    herga2[i]=herga2[i+1];
                }
                counter--;
                n--;
            }
            // On the first pass after a rejection of the only project, counter-1 is -1 and
            // putNumbers blanks the row.
            putNumbers(herga,counter-1);

            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {}

        }
        putNumbers(herga,counter);
    }
    
  /**
   * Skips the default background clear; paint covers the whole area from the off-screen image.
   */
  public void update(Graphics g)
  {
      paint(g);
  }

  /**
   * All drawing goes to gImage through the field this.g; only the final drawImage uses the screen
   * Graphics passed in.
   */
  public void paint(Graphics g)
  {
     Font numberFont=new Font("Arial", Font.BOLD+Font.ITALIC, 12),
          labelFont =new Font("Dialog", Font.BOLD, 10);
     Color gcolor   =new Color(170,170,170);
     Color gcolor2  =new Color(80,60,40);
     Color background=new Color(100,250,250),
           scolor=new Color(1,200,250);
     Color dark=new Color(1,1,1);
     
     Rectangle gr=bounds();

     this.g.setColor(Color.white);
     this.g.fillRect(gr.x,gr.y,gr.width,gr.height);

     this.g.setColor(Color.black);
     this.g.setFont(labelFont);

     this.g.setColor(gcolor);
     this.g.fill3DRect(63,0,310,30,true);    //kiriaki grammi
     this.g.fill3DRect(0,262,372,35,true);    //custom
     this.g.fill3DRect(0,0,63,260,true);    //ekelo

     this.g.setColor(scolor);
     this.g.fillRect(63,30,310,230);        //cube
     this.g.setColor(dark);
     this.g.drawRect(63,30,309,229);        //cube

     this.g.draw3DRect(0,0,63,260,true);
     this.g.draw3DRect(0,0,372,30,true);
     this.g.draw3DRect(0,262,372,35,true);
     
     this.g.draw3DRect(64,244,307,16,true);
     this.g.setColor(gcolor2);
     this.g.drawRect(2,38,56,18);
     this.g.drawString("Project",4,20);
     this.g.drawString("Problem",4,50);
     this.g.drawString("Profit ",4,70);
     this.g.drawString("Deadline",4,110);

     this.g.drawRect(2,148,56,18);
     this.g.drawString("Solution",4,160);
     this.g.drawString("Profit",4,180);
     this.g.drawString("Deadline ",4,220);

     this.g.setColor(gcolor2);
     this.g.setFont(numberFont);

     // Column numbers sit above the input columns, 30 pixels apart.
     for (int i=0;i<max_erga;i++)
     {
         this.g.drawString(String.valueOf(i+1),(i)*30+80,20);
     }
     this.g.drawLine(63,145,372,145);
     this.g.drawLine(63,147,372,147);

     
     this.g.setColor(Color.blue);
     // The arrow drops 13 pixels from below the 26-pixel-tall deadline field, runs across at y+36
     // to point2's column, descends to the result field and ends in two short head lines; the +12
     // puts it near the middle of a 28-pixel field.
     if (point1.x!=0)
     {
         this.g.fillRect(point1.x+12,point1.y+26,3,13);

         if (point2.x>point1.x)
            this.g.fillRect(point1.x+12,point1.y+36,point2.x-point1.x,3);
         else
            this.g.fillRect(point2.x+12,point1.y+36,point1.x-point2.x,3);

         this.g.fillRect(point2.x+12,point1.y+36,3,point2.y-point1.y-36);
         this.g.drawLine(point2.x+13,point2.y,point2.x+7,point2.y-6);
         this.g.drawLine(point2.x+13,point2.y,point2.x+19,point2.y-6);
     }

     g.drawImage(gImage, 0, 0, this);
  }

}
