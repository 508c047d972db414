/**
 * Repaints whichever of the midlet's canvases is currently displayed, about every 8 ms, forever.
 */
class GT extends Thread 
{
	ChristmasBlast_176_208 midlet;
	GT(ChristmasBlast_176_208 x){midlet=x;}

	public void run() 
	{	
		// keep repainting even after an exception
		while(true)
		{
		// Any exception, including an interrupt during sleep, leaves this loop, is printed, and
		// the outer loop restarts it.
		try {while(true)	
		{ 	
			
			if(midlet.display.getCurrent() == midlet.intro)
						midlet.intro.repaint();
					else if(midlet.display.getCurrent() == midlet.game)
						midlet.game.repaint();
					else if(midlet.display.getCurrent() == midlet.game1)
						midlet.game1.repaint();
					else if(midlet.display.getCurrent() == midlet.game2)
						midlet.game2.repaint();
					else if(midlet.display.getCurrent() == midlet.game3)
						midlet.game3.repaint();
			
			                     Thread.sleep(8);}}catch (Exception e) {
				System.out.println ("Exception caught "+e);}
		}
	}
	
}
