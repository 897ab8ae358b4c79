/*
 * Applet that fills ten jobs with random profits and deadlines, chooses a schedule greedily and
 * draws both. solveIt sorts the jobs by profit and adds them one at a time. After each addition it
 * re-sorts the taken jobs by deadline and keeps the new job only if every taken job still meets
 * its deadline. herga holds the last feasible order, and paint shows it once solve is set.
 */
import java.applet.Applet;
import java.awt.Graphics;

public class ergaUse extends Applet {

 int max_erga=10;
 boolean solve;
 boolean testing;
 int counter;
 //eisagwgh dedomenwn
 ergo erga[]=new ergo[max_erga];

 ergo herga[]=new ergo[max_erga];
 ergo herga2[]=new ergo[max_erga];



 public ergaUse() {
  solve=false;
  testing=false;
  for ( int loop=0;loop<max_erga;loop++) {
   erga[loop]=new ergo(0,0);
   herga[loop]=new ergo(0,0);
   herga2[loop]=new ergo(0,0);
  }
 }

 public void init() {
  putRandom(20,10);
  solveIt();
 }

 public void putRandom(int max_profit,int max_days) {

   solve=false;
   testing=false;
   for ( int loop=0;loop<max_erga;loop++) {
    // Values fall in 1..max_profit-1 and 1..max_days-1, so init gives profits 1..19 and deadlines
    // 1..9.
    erga[loop].profit=(int)Math.floor(Math.random()*(max_profit-1))+1;
    erga[loop].days=(int)Math.floor(Math.random()*(max_days-1))+1;
    }

 }


//
// taksinomisi table erga kata profit
//
void bubbleSort_profit( ergo erga[],int max_erga) {

 int loop1,loop2;
 ergo help=new ergo(0,0);

 for ( loop1=0; loop1<max_erga;loop1++) {
   for (loop2=loop1+1;loop2<max_erga;loop2++)

    if ( erga[loop1].profit<=erga[loop2].profit
         && !( erga[loop1].profit==erga[loop2].profit && erga[loop1].days<erga[loop2].days) ) { // equal profit: shorter deadline first
    help=erga[loop1];erga[loop1]=erga[loop2];erga[loop2]=help;
   }

 }

}
//
// taksinomisi table erga kata days
//
void bubbleSort_days( ergo erga[],int max_erga) {

 // The inner bound is inclusive: a call with counter sorts indices 0 through counter.
 int loop1,loop2;
 ergo help=new ergo(0,0);

 for ( loop1=0; loop1<max_erga;loop1++) {
   for (loop2=loop1+1;loop2<=max_erga;loop2++)

    if ( erga[loop1].days>erga[loop2].days ) {
    help=erga[loop1];erga[loop1]=erga[loop2];erga[loop2]=help;
   }

 }

}

//
// checks that every chosen job can still meet its deadline
//
boolean cont(ergo erga[],int max_check) {

 // The job in slot loop ends on day loop+1. With deadlines 1,1 the check fails at slot 1, because
 // 1<2.
 for ( int loop=0;loop<=max_check;loop++)
  if ( erga[loop].days<(loop+1) )
   return (false);
 return ( true );
 }

public void solveIt() {

 int maximum=max_erga;
 counter=0;
 testing=true;
 solve=true;

// Copies references, so herga2 and erga share the same ergo objects and differ only in order.
for ( int loop=0;loop<maximum;loop++)
      herga2[loop]=erga[loop];

 bubbleSort_profit(herga2,max_erga);

 while (counter< maximum ) {
  bubbleSort_days(herga2,counter);
   try {Thread.sleep(150);}catch (InterruptedException e){}
  if (  cont(herga2,counter)  ) {
      for ( int loop=0;loop<=counter;loop++)
       herga[loop]=herga2[loop];
  }
  else { // drop the job that broke the schedule
   // Restores the last feasible prefix from herga, removes the entry at counter by shifting the
   // rest left, and shrinks maximum. counter-- cancels the counter++ below, so the same slot is
   // tried again.
   for ( int loop=0;loop<=(counter-1);loop++)
    herga2[loop]=herga[loop];
   for ( int loop=(counter+1);loop<maximum;loop++)
    herga2[loop-1]=herga2[loop];
   counter--;
   maximum--;
  }
  counter++;
 }
 solve=true;

}


public void paint(Graphics g) {

 int xoffset=80;

 g.drawString("Project",5,50);
 g.drawString("Profit ",5,100);
 g.drawString("Deadline",5,150);
 g.drawString("You Solve it !",5,200);

 for ( int loop=0;loop<max_erga;loop++)  {
   g.drawString(String.valueOf( loop+1 ),loop*30+xoffset,50);
   g.drawString(String.valueOf( erga[loop].profit ),loop*30+xoffset,100);
   g.drawString(String.valueOf( erga[loop].days ),loop*30+xoffset,150);
   if (solve) {
    // Slots past the accepted count show whatever herga already held, which is zeros on a first
    // run.
    g.drawString(String.valueOf(herga[loop].profit) ,loop*30+xoffset,200);
    g.drawString(String.valueOf(herga[loop].days),loop*30+xoffset,250);
    }

  }
 }

}
