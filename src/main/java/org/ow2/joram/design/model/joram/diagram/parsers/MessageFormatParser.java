package org.ow2.joram.design.model.joram.diagram.parsers;

import java.text.MessageFormat;
import java.text.ParsePosition;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.common.core.command.CompositeCommand;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.core.command.UnexecutableCommand;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParserEditStatus;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserEditStatus;
import org.eclipse.gmf.runtime.emf.type.core.commands.SetValueCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.SetRequest;
import org.ow2.joram.design.model.joram.diagram.part.JoramDiagramEditorPlugin;

/**
 * Label parser for the values of one or more attributes, {0} being the first. The view pattern
 * prints the label, the editor pattern gives the text to edit, and the edit pattern reads edited
 * text back. All three default to the attributes' values joined by a space. Values are printed as
 * plain text, so numbers have no digit grouping.
 */
public class MessageFormatParser implements IParser {

	private final EAttribute[] features;

	private String viewPattern;

	private String editorPattern;

	private String editPattern;

	public MessageFormatParser(EAttribute[] features) {
		this.features = features;
		StringBuilder pattern = new StringBuilder();
		for (int i = 0; i < features.length; i++) {
			pattern.append(i == 0 ? "{" : " {").append(i).append('}'); //$NON-NLS-1$ //$NON-NLS-2$
		}
		viewPattern = editorPattern = editPattern = pattern.toString();
	}

	public void setViewPattern(String viewPattern) {
		this.viewPattern = viewPattern;
	}

	public void setEditorPattern(String editorPattern) {
		this.editorPattern = editorPattern;
	}

	public void setEditPattern(String editPattern) {
		this.editPattern = editPattern;
	}

	public String getPrintString(IAdaptable adapter, int flags) {
		return format(viewPattern, adapter);
	}

	public String getEditString(IAdaptable adapter, int flags) {
		return format(editorPattern, adapter);
	}

	public IParserEditStatus isValidEditString(IAdaptable adapter, String editString) {
		try {
			parse(editString);
			return ParserEditStatus.EDITABLE_STATUS;
		} catch (IllegalArgumentException e) {
			return new ParserEditStatus(JoramDiagramEditorPlugin.ID, IParserEditStatus.UNEDITABLE, e.getMessage());
		}
	}

	/**
	 * A command that sets the attributes to the values read from the text; it cannot execute when
	 * the text is refused.
	 */
	public ICommand getParseCommand(IAdaptable adapter, String newString, int flags) {
		Object[] values;
		try {
			values = parse(newString);
		} catch (IllegalArgumentException e) {
			return UnexecutableCommand.INSTANCE;
		}
		EObject element = adapter.getAdapter(EObject.class);
		CompositeCommand command = new CompositeCommand("Set Values"); //$NON-NLS-1$
		for (int i = 0; i < features.length; i++) {
			command.compose(new SetValueCommand(new SetRequest(element, features[i], values[i])));
		}
		return command;
	}

	/**
	 * An element without one of the attributes, such as a view handed in for its missing
	 * semantic element, prints that value as empty text.
	 */
	private String format(String pattern, IAdaptable adapter) {
		EObject element = adapter.getAdapter(EObject.class);
		Object[] values = new Object[features.length];
		for (int i = 0; i < features.length; i++) {
			Object value = element != null && element.eClass().getEAllStructuralFeatures().contains(features[i])
					? element.eGet(features[i]) : null;
			values[i] = value != null ? String.valueOf(value) : ""; //$NON-NLS-1$
		}
		return MessageFormat.format(pattern, values);
	}

	/**
	 * Reads the text with the edit pattern and converts each value to its attribute's type.
	 * 
	 * @throws IllegalArgumentException
	 *             with the reason, when the text does not match or a value does not convert
	 */
	private Object[] parse(String text) {
		ParsePosition position = new ParsePosition(0);
		Object[] strings = new MessageFormat(editPattern).parse(text, position);
		if (strings == null || position.getIndex() != text.length()) {
			throw new IllegalArgumentException("Invalid input at " //$NON-NLS-1$
					+ Math.max(position.getErrorIndex(), position.getIndex()));
		}
		Object[] values = new Object[features.length];
		for (int i = 0; i < features.length; i++) {
			String string = i < strings.length && strings[i] != null ? strings[i].toString() : ""; //$NON-NLS-1$
			try {
				values[i] = EcoreUtil.createFromString(features[i].getEAttributeType(), string);
			} catch (RuntimeException e) {
				throw new IllegalArgumentException("Value of type " //$NON-NLS-1$
						+ features[i].getEAttributeType().getName() + " expected: " + string); //$NON-NLS-1$
			}
		}
		return values;
	}
}
