package wellevia.client;

import net.minecraft.w.b;

/**
 * Walks every position from posStart to posEnd (both inclusive), x fastest, then z, then y. Each
 * position is wrapped into the box of width by height by width that the render chunks occupy.
 */
public class Iterator3d
{
	private final b start;
	private final b end;
	private final int width;
	private final int height;
	private int x;
	private int y;
	private int z;
	private boolean hasNext;

	public Iterator3d(final b posStart, final b posEnd, final int width, final int height){
		this.start = posStart;
		this.end = posEnd;
		this.width = width;
		this.height = height;
		this.x = posStart.bk();
		this.y = posStart.bl();
		this.z = posStart.ahP();
		this.hasNext = this.x <= posEnd.bk() && this.y <= posEnd.bl() && this.z <= posEnd.ahP();
	}

	public boolean hasNext(){
		return this.hasNext;
	}

	public b nextBlockPos(){
		if(!this.hasNext){
			throw new java.util.NoSuchElementException();
		}
		final b pos = new b(Math.floorMod(this.x, this.width), Math.floorMod(this.y, this.height), Math.floorMod(this.z, this.width));
		if(++this.x > this.end.bk()){
			this.x = this.start.bk();
			if(++this.z > this.end.ahP()){
				this.z = this.start.ahP();
				this.hasNext = ++this.y <= this.end.bl();
			}
		}
		return pos;
	}
}
