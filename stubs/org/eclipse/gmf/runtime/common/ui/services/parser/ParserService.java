package org.eclipse.gmf.runtime.common.ui.services.parser;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.service.Extensions;
import org.w3c.dom.Element;

/**
 * Stand-in for the GMF runtime: asks the parser providers declared in the plugin.xml files on the
 * class path, in their order, for the parser of a hint.
 */
public final class ParserService {

	private static final ParserService INSTANCE = new ParserService();

	private final List<IParserProvider> providers = new ArrayList<IParserProvider>();

	private ParserService() {
		try {
			for (Element provider : Extensions.of("org.eclipse.gmf.runtime.common.ui.services.parserProviders")) { //$NON-NLS-1$
				providers.add((IParserProvider) Class.forName(provider.getAttribute("class")) //$NON-NLS-1$
						.getDeclaredConstructor().newInstance());
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static ParserService getInstance() {
		return INSTANCE;
	}

	public IParser getParser(IAdaptable hint) {
		GetParserOperation operation = new GetParserOperation(hint);
		for (IParserProvider provider : providers) {
			if (provider.provides(operation)) {
				return provider.getParser(hint);
			}
		}
		return null;
	}
}
