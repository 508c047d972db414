import javax.microedition.lcdui.Graphics;

/**
 * Game 1's 6x6 grid of cubes: the cursor, the picked cube, swaps, the runs of
 * three or more of one colour that explode, and the cubes that fall in after
 * them. The cubes reach the grid through its static members; a new handler
 * starts a new grid.
 */
public class Game1GridHandler implements Const {
	/**
	 * Indexed [row][col]. Swaps and removeCube keep each cube's own row and col equal to its place
	 * in the array.
	 */
	static Game1Cube[][] cubeArr;
	static int selRow, selCol;
	static boolean isCubeFrozen;
	static int frozenRow, frozenCol;
	static int slidetouch;
	static boolean m_bScorePann;

	public Game1GridHandler() {
		// The grid is static, so a new handler replaces the grid for every reader of these fields.
		cubeArr = new Game1Cube[TOTAL_ROW][TOTAL_COLUMN];
		for (int row = 0; row < TOTAL_ROW; row++)
			for (int col = 0; col < TOTAL_COLUMN; col++)
				cubeArr[row][col] = newCube(row, col);
		selRow = 0;
		selCol = 0;
		isCubeFrozen = false;
		slidetouch = 0;
	}

	/** A cube of a random colour that falls in from above the grid to row, col. */
	static Game1Cube newCube(int row, int col) {
		Game1Cube cube = new Game1Cube();
		cube.row = row;
		cube.col = col;
		cube.color = Game1.random(5);
		cube.initFallingState();
		return cube;
	}

	public void update() {
		for (int row = 0; row < TOTAL_ROW; row++)
			for (int col = 0; col < TOTAL_COLUMN; col++)
				cubeArr[row][col].update();
	}

	public void paint(Graphics g) {
		for (int row = 0; row < TOTAL_ROW; row++)
			for (int col = 0; col < TOTAL_COLUMN; col++)
				cubeArr[row][col].paint(g);
	}

	public boolean isNeighbourCube(Game1Cube a, Game1Cube b) {
		// This is the Manhattan distance, so only side neighbours count: a diagonal pair gives 2
		// and the same cube gives 0.
		return Math.abs(a.row - b.row) + Math.abs(a.col - b.col) == 1;
	}

	static boolean isCubeSelected(Game1Cube cube) {
		return cube.row == selRow && cube.col == selCol;
	}

	static boolean isCubeFrozen(Game1Cube cube) {
		return isCubeFrozen && cube.row == frozenRow && cube.col == frozenCol;
	}

	/** A drag from a cube (sx, sy) into a side neighbour (x, y) swaps them, once a drag. */
	public void pointerDragged(int x, int y, int sx, int sy, int page, int touch) {
		// Once a drag has swapped, slidetouch is nonzero and later drags do nothing until it is
		// cleared. Points left of or above the grid are dropped before dividing, because integer
		// division truncates toward zero and would put them in row or column 0.
		if (slidetouch != 0 || Math.min(x, sx) < FIRST_X_GRID_POS || Math.min(y, sy) < FIRST_Y_GRID_POS)
			return;
		int row = (sy - FIRST_Y_GRID_POS) / TILE_SIZE, col = (sx - FIRST_X_GRID_POS) / TILE_SIZE;
		int toRow = (y - FIRST_Y_GRID_POS) / TILE_SIZE, toCol = (x - FIRST_X_GRID_POS) / TILE_SIZE;
		// Checking the larger of the two indices bounds both cubes at once.
		if (Math.max(row, toRow) < TOTAL_ROW && Math.max(col, toCol) < TOTAL_COLUMN
				&& isNeighbourCube(cubeArr[row][col], cubeArr[toRow][toCol])) {
			cubeArr[row][col].initSwap(true, toRow, toCol);
			cubeArr[toRow][toCol].initSwap(true, row, col);
			isCubeFrozen = false;
			// A touch of 0 leaves slidetouch clear, so that drag can swap again.
			slidetouch = touch;
		}
	}

	/**
	 * Each run of three or more idle cubes of the cube's colour through it, in
	 * its row or its column, starts exploding, unless checkOnly. Tells whether
	 * there was one.
	 */
	static boolean lookForAnyExplosion(Game1Cube cube, boolean checkOnly) {
		// A cube that is falling, swapping or exploding neither starts a run nor joins one.
		if (cube.state != Game1Cube.CUBE_STATE_IDLE)
			return false;
		boolean found = false;
		// With dRow 0 the scan runs along the row (dCol 1), and with dRow 1 down the column. A
		// cross of two runs explodes both, and the shared cube gets initExplosion twice.
		for (int dRow = 0; dRow < 2; dRow++) {
			int dCol = 1 - dRow, before = 0, after = 0;
			while (isIdleOfColor(cube.row - (before + 1) * dRow, cube.col - (before + 1) * dCol, cube.color))
				before++;
			while (isIdleOfColor(cube.row + (after + 1) * dRow, cube.col + (after + 1) * dCol, cube.color))
				after++;
			// For example, two matching cubes before and none after make a run of 2 + 1 + 0 = 3.
			if (before + 1 + after >= 3) {
				found = true;
				// With checkOnly set the loop never runs, but found is still reported.
				for (int i = -before; i <= after && !checkOnly; i++)
					cubeArr[cube.row + i * dRow][cube.col + i * dCol].initExplosion();
			}
		}
		return found;
	}

	static boolean isIdleOfColor(int row, int col, int color) {
		return row >= 0 && row < TOTAL_ROW && col >= 0 && col < TOTAL_COLUMN
				&& cubeArr[row][col].state == Game1Cube.CUBE_STATE_IDLE && cubeArr[row][col].color == color;
	}

	/**
	 * A swapping cube has reached its partner's place. Once both have, they
	 * trade places; a swap that lines up nothing slides back.
	 */
	static void cubeSwapped(Game1Cube cube) {
		Game1Cube other = cubeArr[cube.swapToRow][cube.swapToCol];
		// The partner must point back at this cube and still be moving. If not, the trade is
		// dropped.
		if (other.swapToRow != cube.row || other.swapToCol != cube.col
				|| (other.state != Game1Cube.CUBE_STATE_SWAPPING && other.state != Game1Cube.CUBE_STATE_UN_SWAPPING)) {
			cube.state = Game1Cube.CUBE_STATE_IDLE; // the grid moved under it: it stays where it is
			return;
		}
		// Whichever cube reaches its place second, with its partner's swapCtr at 4, makes the
		// trade.
		if (other.swapCtr < 4)
			return;
		// Read before both states are set to idle.
		boolean back = cube.state == Game1Cube.CUBE_STATE_UN_SWAPPING;
		int row = cube.row, col = cube.col;
		cube.row = other.row;
		cube.col = other.col;
		other.row = row;
		other.col = col;
		cubeArr[cube.row][cube.col] = cube;
		cubeArr[row][col] = other;
		cube.state = Game1Cube.CUBE_STATE_IDLE;
		other.state = Game1Cube.CUBE_STATE_IDLE;
		if (back)
			return;
		// The first search is held in a variable so that both cubes are always searched, even when
		// the first one finds a run.
		boolean exploded = lookForAnyExplosion(cube, false);
		if (!lookForAnyExplosion(other, false) && !exploded) {
			// The slide back comes through here with back set, so it ends without another search.
			cube.initSwap(false, row, col);
			other.initSwap(false, cube.row, cube.col);
		}
	}

	/** An exploded cube leaves the grid: the cubes above it fall a row and a new one falls in on top. */
	static void removeCube(Game1Cube cube) {
		int col = cube.col;
		// Runs from the removed row upward, so each cube above moves down one row. Idle cubes are
		// set falling so that they animate and land. Cubes already moving keep their state.
		for (int row = cube.row; row > 0; row--) {
			Game1Cube above = cubeArr[row - 1][col];
			if (above.state == Game1Cube.CUBE_STATE_IDLE)
				above.initFallingState();
			above.row = row;
			cubeArr[row][col] = above;
		}
		// One new cube for each one removed keeps the column full.
		cubeArr[0][col] = newCube(0, col);
	}

	static void scoreIncr(Game1Cube cube) {
		// 250 for each exploded cube, whatever its colour; a run of three gives 750.
		Game1.g_iGamepoints += 250;
	}
}
