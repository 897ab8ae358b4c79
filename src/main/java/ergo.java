/**
 * Holds one job's profit and its deadline in days.
 */
public class ergo {

 int profit;
 int days;

 ergo( int _profit,int _days ) {
  profit=_profit;
  days=_days;

 }

}
