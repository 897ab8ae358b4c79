import java.awt.Graphics;

class backTrackSolution{
	//board is the main structure that contains all data
	board br;
	
	//if the recursive or the loop method does not work (ie exceeed its numbers or positions)
	//then i set up a dontUse array that cannot be used in and an array to numerically use it.
	int[] dontUse=new int[20];
	int dontUseCounter;
	
	//the solution in numberic value ie if the chess was not blank then i would put it in here.
	int[] solution=new int[20];
	//the position that is currently being worked in and the number to put in it
	int position,number=1;
	//if the method is stucked in a position then it will have changed=false
	//and it will allow the method to step back.
	boolean changed=false;
	
	// resets the search state for the given board
	public void initialize(board board){
		br=board;
		dontUseCounter=0;
		solution[0]=1;
		position=0;
		number=0;
		changed=false;
	}

	// checks whether number can be placed at position without being attacked
	boolean goodChoice(int number,int position){
		
		//check the numbers that were marked as unusable
		for(int i=0;i<dontUseCounter;i++)
			if (number==dontUse[i])
				return false;

		//check to see if i previously have used it
		for(int i=0;i<position;i++)
			if(solution[i]==number)
				return false;

		//special case: a number next to the previous one is not allowed
		if(number==solution[position-1]+1)
			return false;
		if(number==solution[position-1]-1)
			return false;

		//if checkmate occurs
		for(int i=0;i<position;i++){
			//if this check mark is formed as left top from right bottom
			if (number-solution[i]==position-i)
				return false;
			//if this check mark is formed as left bottom from right top
			if(number-solution[i] == i-position)
				return false;
		}	
		//yes this is ok so use it!!!!!!!!!!
		return true;
	}
	
	public void getSolution(Graphics d,int n){
		if (position==br.n-1){
			position--;
			number=solution[position+1]+1;
		}
		while(position<=br.n){
			if(goodChoice(number,position+1)){
				position++;
				solution[position]=number;
				changed=true;
				number=0;
				for(int i=0;i<=position;i++)
					br.steps[i].setText(String.valueOf(solution[i]));
				for(int i=position+1;i<n;i++)
					br.steps[i].setText("");
				try {
					Thread.sleep(1); 
				} 
				catch (InterruptedException e) {
				}
							
			}
			if(position == br.n-1)
				break;
			number++;
			
			if(number>br.n){
				if(changed){
					number=solution[position]+1;
					if(number > br.n){
						solution[0]++;
						if(solution[0]>br.n)
							initialize(br);
						else{
							for (int i=1;i<br.n;i++)
								solution[i]=0;
							number=1;
							dontUseCounter=0;
							position=0;
						}
					}
					else
						position--;
				}
				else{
					/*do not use this column or that row*/
					dontUseCounter++;
					dontUse[dontUseCounter-1]=solution[position];
					number=1;
					changed=false;
					position--;
				}
			}
		}
		for (int i=0;i<br.n;i++)
			br.queens[i][solution[i]-1]=new Boolean(true);
		
	}
}
