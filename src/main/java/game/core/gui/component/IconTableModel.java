/*
 * Table model that lets a JTable draw ImageIcon cells in columns 0 and 2.
 */
package game.core.gui.component;

import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableModel;

public class IconTableModel extends DefaultTableModel
{

	private static final long serialVersionUID = 1941809333548816146L;

	/**
	 * Standard-Konstruktor.
	 * 
	 * @param spaltennamen
	 * @param anzZeil
	 */
	public IconTableModel(Object[] spaltennamen, int anzZeil)
	{
		super(spaltennamen, anzZeil);
	}

	/*
	 * Überschrieben, damit JTable das Icon anzeigen kann
	 */
	@Override
	public Class getColumnClass(int columnIndex)
	{
		// Columns 0 and 2 report ImageIcon so JTable uses its icon renderer; the other columns
		// keep the default Object class.
		if (columnIndex == 0 || columnIndex == 2) 
		{
			return ImageIcon.class;
		}
		return super.getColumnClass(columnIndex);
	}

}
