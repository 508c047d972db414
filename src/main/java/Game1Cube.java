/*
 * Represents one tile of the match grid. It holds the tile's grid position, a state code and
 * several animation counters, advances them in update and draws the tile in paint. update moves
 * falling tiles with capped acceleration until they land, steps a swap over four calls and counts
 * explosion frames before Game1GridHandler removes and scores the tile. paint reads fallingY,
 * swapX and swapY, which update writes, to place the sprite, and it clips each draw to one frame
 * of a sprite strip.
 */
import javax.microedition.lcdui.Graphics;

public class Game1Cube implements Const 
{
	//---------------------------------------------------------------------------------------------------------------------
    // PROPERTY SECTION : START
    
	public static final int CUBE_STATE_IDLE =0;
	public static final int CUBE_STATE_FALLING =1;
	public static final int CUBE_STATE_SWAPPING =2;
	public static final int CUBE_STATE_UN_SWAPPING =3;
	public static final int CUBE_STATE_EXPLOSION =4;
	
	//Position of cube in grid
	public int row;
	public int col;
	//State of cube
	public int state;
	
	//Information of cube
	public int type;
	public int color;
	
	/**
	 * fallingY is a pixel offset from the top of the grid, and fallingAcc is the pixel step added
	 * to it on each update.
	 */
	int fallingY;
	int fallingAcc;
	int starTime = 300;
    public boolean isStar;
    public boolean m_bBlast;
    public boolean m_bBlink;
    public boolean colorChange;
    boolean dollarRising;
    boolean dollarFlag;
    int dollarCnt;
    int dollar;
    int blastCnt1 = 0;//Blast image
    int blastCnt = 0;
    public int img = 0;
    int jokerCnt;
    int starCnt;
    boolean firstTimeFalling = true;
    int swapToRow;
    int swapToCol;
    int swapCtr;
    int swapX;
    int swapY;
    int explosionCtr;
    // PROPERTY SECTION : END
  //----------------------------------------------------------------------------------------------------------------------
    
    
    // This method is used to update the Cube attributes
    public void update()
    {
    	System.out.println("state = "+state );
    	switch(state)
    	{
    		case CUBE_STATE_FALLING:
    		{
    			// The step grows from zero and is capped: moves of 0, 5, 10, 10 and so on. On
    			// landing, fallingY snaps to the row's offset so any overshoot is hidden, and then
    			// the grid is checked for matches at the new place.
    			fallingY += fallingAcc;
    			fallingAcc += 5;
    			if(fallingAcc > 10)
    				fallingAcc = 10;
    			if(fallingY >= row*TILE_SIZE)
    			{
    				state = CUBE_STATE_IDLE;
    				fallingY = row*TILE_SIZE;
    				Game1GridHandler.lookForAnyExplosion(this, false);
    			}
    			
    		}
    		break;
    		
    		case CUBE_STATE_SWAPPING:
    		case CUBE_STATE_UN_SWAPPING:
    		{
    			int x1 = col * TILE_SIZE;
    			int y1 = row * TILE_SIZE;
    			int x2 = (swapToCol) * TILE_SIZE;
    			int y2 = (swapToRow) * TILE_SIZE;
    			
    			// del is a quarter tile per count, so swapCtr 0 to 3 places the tile 0, 1/4, 1/2
    			// and 3/4 of a tile toward the target. Once the count reaches 4, the grid handler
    			// finishes the swap.
    			int del = TILE_SIZE*swapCtr /4;
    			
    			// A swap between neighbours changes only one axis, so the unchanged axis takes the
    			// target value, which is the same as the start.
    			if(x2 != x1)
    			{
    				if(x2 > x1)
    					swapX = x1 + del;
    				else
    					swapX = x1 - del;
    			}
    			else
    				swapX = x2;
    			
    			if(y2 != y1)
    			{
    				if(y2 > y1)
    					swapY = y1 + del;
    				else
    					swapY = y1 - del;
    			}
    			else
    				swapY = y2;
    			
    			swapCtr++;
    			
    			if(swapCtr >= 4)
    			{
    				Game1GridHandler.cubeSwapped(this);
    			}
    		}
    		break;
    		
    		case CUBE_STATE_EXPLOSION:
    		{
    			explosionCtr++;
    			// The explosion lasts five update calls before the tile is removed, scored and the
    			// score panel flag is raised.
    			if(explosionCtr >= 5)
    			{
    				Game1GridHandler.removeCube(this);
    				Game1GridHandler.scoreIncr(this);
    				Game1GridHandler.m_bScorePann =true;
    			}
    		}
    		break;
    	}
    }
    
    public void animateDollar()// Flash Dollar
    {
    	// dollar bounces between 0 and 3 and changes only when dollarCnt is even. paint increments
    	// dollarCnt.
    	if (dollar == 3)
    	{
    		dollarRising = false;
    	}
    	if (dollar == 0)
    	{
    		dollarRising = true;
    	}
    	if (dollarRising)
    	{
    		if (dollarCnt%2 == 0)
    			dollar++;
    	}
    	else if (!dollarRising)
    	{
    		if (dollarCnt%2 == 0)
    			dollar--;
    	}
    }
    
    public void drawBlast(Graphics g,int x,int y)
    {
    	
    	// blastCnt picks one 23-pixel frame of the blast strip. Counts 1 and 2 show frame 0, 3
    	// shows frame 1, and 4 shows frame 2. From 5 on, the last frame stays. The image is
    	// shifted left by frame*23 inside a 23x23 clip.
    	blastCnt++;
		//Blast image
		if(blastCnt >= 0 && blastCnt < 3)
			blastCnt1 = 0; 
		if(blastCnt >= 3 && blastCnt < 4)
			blastCnt1 = 1;
		if(blastCnt >= 4 && blastCnt < 5)
			blastCnt1 = 2;
		g.setClip(x,y,23, 23);
		g.drawImage(Game1.imgBlast,x - (blastCnt1*23),y  ,gTL);
		g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
    }
    
    /**
     * id 0 selects the dark sheet and id 1 the light sheet. color picks the column by shifting the
     * sheet left by color*TILE_SIZE. Colour 5 draws from the bomb strip instead.
     */
    public void drawBall(Graphics g, int color, int x, int y, int id)// Draw ball
    {
    	if(id == 0)
    		Game1.imgElement = Game1.imgDarkElement;
    	else if(id == 1)
    		Game1.imgElement = Game1.imgLightElement;
    	
    	g.setClip(x , y , TILE_SIZE, TILE_SIZE);

	if(color == 5)
    	{
    	
    	   if(dollarCnt%3 == 0)
         	g.drawImage(Game1.imgBomb,x - TILE_SIZE, y ,gTL);

    		g.drawImage(Game1.imgBomb,x , y ,gTL);
    		
    	}
    	else
    	{
    	    g.drawImage(Game1.imgElement,x - color*TILE_SIZE, y,gTL);
    	}
    	
    	g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
    }
    
	public void paint(Graphics g) 
	{
		try
		{
		// Game1.dollarCnt is shared, so it advances once for every tile painted, while this tile's
		// dollarCnt counts only its own paints.
		Game1.dollarCnt++;
		dollarCnt++;
		
    	int cubeX , cubeY; 
    	
    	
    	if(state == CUBE_STATE_FALLING)
    	{
    		cubeX = col * TILE_SIZE + FIRST_X_GRID_POS;//x and y  values for ball
    		cubeY = fallingY + FIRST_Y_GRID_POS;
    		
    		
    		System.out.println("fallingY ="+fallingY);
    		System.out.println("cubeY ="+cubeY);
    		System.out.println("cubeX ="+cubeX);
    	}
    	else if(state == CUBE_STATE_SWAPPING || state == CUBE_STATE_UN_SWAPPING)
    	{
    		cubeX = swapX + FIRST_X_GRID_POS;
    		cubeY = swapY + FIRST_Y_GRID_POS;
    	}
    	else
    	{
    		cubeX = col * TILE_SIZE + FIRST_X_GRID_POS;
    		cubeY = row * TILE_SIZE + FIRST_Y_GRID_POS;
    	}
   
    	System.out.println("44444444444444444444444444444444444444444444") ;
    		

    	if(Game1GridHandler.isCubeSelected(this))
    	{
    		drawBall(g,color,cubeX, cubeY,0);
    		
    		 g.drawImage(Game1.imgSelect,cubeX , cubeY,gTL);
   
    	}

    	System.out.println("5555555555555555555555555555555555555555555555555") ;
    	
    	if(state == CUBE_STATE_EXPLOSION)
    	{
    		
    		if(m_bBlast)
    		{
    			drawBlast(g,cubeX,cubeY);
    		}
    		else
    		{
    			// An exploding tile alternates between the dark and light sheets on each explosion
    			// count.
    			if(explosionCtr%2 == 0)
    				drawBall(g,color ,cubeX, cubeY,0);
    			else
    				drawBall(g,color,cubeX, cubeY ,1);
    		}
    	}
    	else 
    	{
    		// A frozen bomb is drawn only on every sixth paint. Other frozen tiles show the light
    		// sheet on every third paint.
    		if(Game1GridHandler.isCubeFrozen(this))
    		{
    			    if(color == 5)
    			    {
    			    	if(dollarCnt%6 == 0)
    		              drawBall(g,color ,cubeX, cubeY,0);
    			    }
    			    else
    			    {
    				 	if(dollarCnt%3 == 0)
    		              drawBall(g,color ,cubeX, cubeY,1);
    				 	else
    				 		drawBall(g,color ,cubeX, cubeY,0);
    			    }			    
    		}
    		else
    		{
    			
           		drawBall(g,color ,cubeX, cubeY,0);
    		}	

    	}
    	System.out.println("66666666666666666666666666666666666666666666666666666") ;
    		
    	// starTime starts at 300 and drops by one per paint, so the star flag clears after 300
    	// paints.
    	if(isStar)
		{
			starTime--;
			if(starTime <= 0)
				isStar = false;
			
			animateDollar();
			g.setClip(cubeX  ,cubeY,23, 23);
			g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
		}
    	System.out.println("66666666666666666666666666666666666666666666666666666") ;
    	// The tile is checked for matches on every paint, and its colour cycles every 80 paints
    	// with a dollar overlay of 9x15 pixels drawn at offset 10,8.
    	if(colorChange && state!=CUBE_STATE_EXPLOSION)
		{
        	 Game1GridHandler.lookForAnyExplosion(this, false);

             drawBall(g,color ,cubeX, cubeY,0);
              
             Game1.animateDollar();
             g.setClip(cubeX + 10 ,cubeY + 8,9,15);
             g.drawImage(Game1.g_imgDollar,(cubeX + 10 ) - Game1.dollarX[Game1.dollar],cubeY + 8 ,gTL);
             g.setClip(0,0,SCREEN_WIDTH,SCREEN_HEIGHT);
             if(dollarCnt%80 == 0)
             {
        	   // The modulo keeps the cycle in 0 to 4, for example 4 becomes 0, so a
        	   // colour-changing tile never becomes a bomb.
        	   color++;//color = 5 means bomb
            	color %= 5;
            }
		}	
		}
		catch(Exception e)
		{
			System.out.println("isStarisStarisStarisStarisStar"+e);
		}	
	}

	public void initFallingState()
	{
		System.out.println("firstTimeFalling"+firstTimeFalling);
		state = CUBE_STATE_FALLING;
		fallingAcc = 0;
		if(firstTimeFalling)
		{
			firstTimeFalling = false;
			// start above the grid with a small random offset
			fallingY = (-50 - (TOTAL_ROW-row)*TILE_SIZE + Game1.random(50));
			System.out.println("fallingYfallingYfallingYfallingYfallingYfallingY"+fallingY);
			
		}
		else
		{
			System.out.println("111111111111fallingYfallingYfallingYfallingYfallingYfallingY"+fallingY);
			fallingY = row * TILE_SIZE;
		}
	}
	
	//This method is called for swapping a cube to next row and col.
	public void initSwap(boolean firstTime, int row, int col)
	{
		// firstTime false selects un-swapping. Resetting swapCtr restarts the four-step movement
		// toward the given cell.
		if(firstTime)
			state = CUBE_STATE_SWAPPING;
		else
			state = CUBE_STATE_UN_SWAPPING;
		
		swapToRow = row;
		swapToCol = col;
		swapCtr = 0;
	}
	
	//This method is called for initializing the explosion
	public void initExplosion()
	{
		state = CUBE_STATE_EXPLOSION;
		// Resetting the counter makes removal happen five update calls after this.
		explosionCtr = 0;
		if(isStar || m_bBlast)
		{
			
		}
	}
	
}
