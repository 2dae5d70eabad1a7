/*
 * Keeps a grid of TableRows inside a TableLayout in which every row holds exactly columns
 * children, each an empty TextView placeholder or a placed component. Placing swaps the
 * placeholder at the component's Row and Column for its view, removing swaps a fresh placeholder
 * back, and resizing appends or trims placeholders at row ends or whole rows at the bottom. A
 * component whose Row or Column is still -1 is handed back to the form's handler for a later try,
 * while out-of-range indices raise an error event instead of placing.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

class TableArrangementLayout implements Layout {

  /**
   * Owned here and handed to the container through getLayoutManager; row i is child i of this
   * table.
   */
  private final TableLayout table;
  private int columns;
  private int rows;

  private void postPlacement(AndroidViewComponent component) {
    // Hands the component to a PostedPlacementRunnable on the form's handler with a 30 ms delay.
    component.container.$form().handlerPostDelayed(new PostedPlacementRunnable(this, component), 30);
  }

  // Create a new row layout parameters.
  private static TableRow.LayoutParams newRowLayoutParams() {
    return new TableRow.LayoutParams();
  }

  // Add the component's view to the correct cell.
  void placeComponent(AndroidViewComponent component) {
    int componentRow = component.Row();
    int componentColumn = component.Column();
    if (componentRow == -1 || componentColumn == -1) {
      // Row and Column may not be set on the component yet, so wait and try again.
      postPlacement(component);
    } else {
      // Indices are zero-based: in a 3-column, 2-row table, Row 2 or Column 3 fails, only an error
      // event is raised and the component stays unplaced.
      boolean rowIndexOK = (componentRow >= 0 && componentRow < rows);
      boolean columnIndexOK = (componentColumn >= 0 && componentColumn < columns);

      if (!rowIndexOK) {
        Form form = component.container.$form();
        form.dispatchErrorOccurredEvent((TableArrangement) component.container, "TableArrangement",
          -1, "\u884c\u7d22\u5f15\u8d85\u51fa\u8868\u683c\u5927\u5c0f\uff0c\u9996\u884c\u7d22\u5f15\u4e3a1");
      } else if (!columnIndexOK) {
        Form form = component.container.$form();
        form.dispatchErrorOccurredEvent((TableArrangement) component.container, "TableArrangement",
          -1, "\u5217\u7d22\u5f15\u8d85\u51fa\u8868\u683c\u5927\u5c0f\uff0c\u9996\u5217\u7d22\u5f15\u4e3a1");
      } else {
        // Removing before adding keeps the row at columns children, and the view keeps the layout
        // params that add set on it.
        TableRow row = (TableRow) table.getChildAt(componentRow);
        row.removeViewAt(componentColumn);
        View componentView = component.getView();
        row.addView(componentView, componentColumn, componentView.getLayoutParams());
      }
    }
  }

  // Create a new cell layout parameters.
  private static TableRow.LayoutParams newCellLayoutParams() {
    // Zero width and height so an empty placeholder asks for no space of its own.
    return new TableRow.LayoutParams(0, 0);
  }

  // Create a new cell view.
  private View newCellView() {
    return new TextView(table.getContext());
  }

  TableArrangementLayout(Context context, int columns, int rows) {
    table = new TableLayout(context);

    this.columns = columns;
    this.rows = rows;

    // Populate table with rows and columns.
    for (int i = 0; i < rows; i++) {
      TableRow row = new TableRow(context);
      for (int j = 0; j < columns; j++) {
        row.addView(newCellView(), j, newCellLayoutParams());
      }
      table.addView(row, i, new TableLayout.LayoutParams());
    }
  }

  int getColumns() {
    return columns;
  }

  void setColumns(int columns) {
    // Growing from 3 to 5 appends placeholders at indices 3 and 4 of every row; shrinking to 1
    // removes 2 views from index 1 per row, dropping any components placed there.
    if (columns > this.columns) {
      // Add cells to each row.
      for (int i = 0; i < this.rows; i++) {
        TableRow row = (TableRow) table.getChildAt(i);
        for (int j = this.columns; j < columns; j++) {
          View childView = newCellView();
          row.addView(childView, j, newCellLayoutParams());
        }
      }
      this.columns = columns;
    } else if (columns < this.columns) {
      for (int i = 0; i < this.rows; i++) {
        TableRow row = (TableRow) table.getChildAt(i);
        row.removeViews(columns, this.columns - columns);
      }
      this.columns = columns;
    }
  }

  // Add the component's view to the correct cell.
  @Override
  public void add(AndroidViewComponent component) {
    // The params must be set before placeComponent, which reuses them when adding the view to its
    // row.
    component.getView().setLayoutParams(newRowLayoutParams());
    placeComponent(component);
  }

  @Override
  public ViewGroup getLayoutManager() {
    return table;
  }

  int getRows() {
    return rows;
  }

  void setRows(int rows) {
    if (rows > this.rows) {
      Context context = table.getContext();
      // Add new rows.
      for (int i = this.rows; i < rows; i++) {
        TableRow row = new TableRow(context);
        for (int j = 0; j < this.columns; j++) {
          row.addView(newCellView(), j, newCellLayoutParams());
        }
        table.addView(row, i, new TableLayout.LayoutParams());
      }
      this.rows = rows;
    } else if (rows < this.rows) {
      // Remove old rows.
      table.removeViews(rows, this.rows - rows);
      this.rows = rows;
    }
  }

  // Replace the removed view with an empty cell so the table keeps its geometry.
  @Override
  public void remove(AndroidViewComponent component) {
    int row = component.Row();
    int column = component.Column();
    // A child outside the table was never placed in a cell.
    if (row < 0 || row >= rows || column < 0 || column >= columns) {
      return;
    }
    // The slot is refilled with a new placeholder so a later placement can again remove the view
    // at that column.
    TableRow tableRow = (TableRow) table.getChildAt(row);
    tableRow.removeViewAt(column);
    tableRow.addView(newCellView(), column, newCellLayoutParams());
  }
}
