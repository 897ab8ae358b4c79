/**
 * class <code>branch</code>. branch is just a way to describe the cost on something going from node1 to node2
 */

class branch {
	/**
	 * basic constructor
	 */
	public branch(){}
	
	//properties
	int node1 = 0;
	int node2 = 0;
	int cost = 0;
}
