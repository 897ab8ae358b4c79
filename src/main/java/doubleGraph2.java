/**
 * Adds random weighted links between the active nodes of a 6 by 6 node array. For each active
 * node, putRandomLines looks for the nearest active node further along the second index
 * (right/left fields), the nearest further along the first index (down/up fields), and one
 * diagonal neighbour. It writes the neighbour's x, y, cost and number into the linked nodes. Costs
 * are 1..10, and horizontal and vertical links come out one-way or two-way by chance.
 */
class doubleGraph2 extends doubleGraph {

public doubleGraph2(int x,int y,int width,int height) {
 super(x,y,width,height);
}

/**
 * Expects nodeAr to be at least 6 by 6 with no null cells, because every cell's active flag is
 * read. This method only sets link fields and clears none, so links left from an earlier call stay
 * unless they are overwritten.
 */
public void putRandomLines(node nodeAr[][]) {

 int loop1,loop2,num,loop3;

  for ( loop1=0;loop1<6;loop1++) {
    for ( loop2=0;loop2<6;loop2++) {
      if (nodeAr[loop1][loop2].active) {
        // Skips inactive cells along the row; loop3 reaching 6 means no active neighbour, so no
        // horizontal link is made.
        loop3=loop2+1;
        while( loop3<6 ) {
          if (nodeAr[loop1][loop3].active) {
            break;
          }
          loop3++;
        }


        //right
        if ( loop3<6 ) {
          // num is 0..19 and picks the direction: 0-3 makes only the left link back, 4-8 only the
          // right link, and 9-19 both. For example, num=6 sets only this node's right fields.
          num=(int)Math.floor(Math.random()*20);
          //R x y c
          if ( num>3 ) {
            nodeAr[loop1][loop2].rightx=nodeAr[loop1][loop3].x;
            nodeAr[loop1][loop2].righty=nodeAr[loop1][loop3].y;
            nodeAr[loop1][loop2].rightc=(int) Math.floor(Math.random()*10)+1;
            nodeAr[loop1][loop2].rightn=nodeAr[loop1][loop3].number;
          }
          //L x y c
          if ( num>8 || num<=3) {
            nodeAr[loop1][loop3].leftx=nodeAr[loop1][loop2].x;
            nodeAr[loop1][loop3].lefty=nodeAr[loop1][loop2].y;
            // In this branch the test holds only for num 9..14, where the left link reuses the
            // right cost just set. For 0..3 or 15..19 it gets its own cost, so num=17 can give a
            // different cost each way.
            if ( num>3 && num<=14){
              nodeAr[loop1][loop3].leftc=nodeAr[loop1][loop2].rightc;
            } else {
              nodeAr[loop1][loop3].leftc=(int) Math.floor(Math.random()*10)+1;
            }
            nodeAr[loop1][loop3].leftn=nodeAr[loop1][loop2].number;
          }
        }


        // Same scan for the vertical link: loop3 now walks the first index while loop2 stays
        // fixed.
        loop3=loop1+1;
        while( loop3<6 ) {
          if (nodeAr[loop3][loop2].active) {
            break;
          }
          loop3++;
        }

        //down
        if ( loop3<6 ) {
        // A fresh num with the same split as the horizontal link: 4-8 makes down only, 0-3 up
        // only, 9-19 both, and 9-14 share one cost.
        num=(int)Math.floor(Math.random()*20);
        //D x y c
          if ( num>3 ) {
            nodeAr[loop1][loop2].downx=nodeAr[loop3][loop2].x;
            nodeAr[loop1][loop2].downy=nodeAr[loop3][loop2].y;
            nodeAr[loop1][loop2].downc=(int) Math.floor(Math.random()*10)+1;
            nodeAr[loop1][loop2].downn=nodeAr[loop3][loop2].number;
          }
          //U x y c
          if ( num>8 || num<=3) {
            nodeAr[loop3][loop2].upx=nodeAr[loop1][loop2].x;
            nodeAr[loop3][loop2].upy=nodeAr[loop1][loop2].y;
            if ( num>3 && num<=14){
              nodeAr[loop3][loop2].upc=nodeAr[loop1][loop2].downc;
            } else {
              nodeAr[loop3][loop2].upc=(int) Math.floor(Math.random()*10)+1;
            }
            nodeAr[loop3][loop2].upn=nodeAr[loop1][loop2].number;
          }
        }

        //diagonal
        if ( loop1<5 && loop2<5 && nodeAr[loop1+1][loop2+1].active ) {
          // Diagonal links are always two-way with one shared cost, and each node starts at most
          // one. The down-right neighbour is preferred when it is inside the array and active.
          nodeAr[loop1][loop2].rightdownx=nodeAr[loop1+1][loop2+1].x;
          nodeAr[loop1][loop2].rightdowny=nodeAr[loop1+1][loop2+1].y;
          nodeAr[loop1][loop2].rightdownc=(int) Math.floor(Math.random()*10)+1;
          nodeAr[loop1][loop2].rightdownn=nodeAr[loop1+1][loop2+1].number;

          nodeAr[loop1+1][loop2+1].leftupx=nodeAr[loop1][loop2].x;
          nodeAr[loop1+1][loop2+1].leftupy=nodeAr[loop1][loop2].y;
          nodeAr[loop1+1][loop2+1].leftupc=nodeAr[loop1][loop2].rightdownc;
          nodeAr[loop1+1][loop2+1].leftupn=nodeAr[loop1][loop2].number;
        } else if ( loop1>0 && loop2<5 && nodeAr[loop1-1][loop2+1].active) {
          // Reached only when the down-right link is impossible; it needs loop1>0 and an active
          // [loop1-1][loop2+1].
          nodeAr[loop1][loop2].leftdownx=nodeAr[loop1-1][loop2+1].x;
          nodeAr[loop1][loop2].leftdowny=nodeAr[loop1-1][loop2+1].y;
          nodeAr[loop1][loop2].leftdownc=(int) Math.floor(Math.random()*10)+1;
          nodeAr[loop1][loop2].leftdownn=nodeAr[loop1-1][loop2+1].number;

          nodeAr[loop1-1][loop2+1].rightupx=nodeAr[loop1][loop2].x;
          nodeAr[loop1-1][loop2+1].rightupy=nodeAr[loop1][loop2].y;
          nodeAr[loop1-1][loop2+1].rightupc=nodeAr[loop1][loop2].leftdownc;
          nodeAr[loop1-1][loop2+1].rightupn=nodeAr[loop1][loop2].number;
        }

      }

    }
  }

  }

}
