// Replacement for iText pdfHTML (com.itextpdf:html2pdf, AGPL: not to be used here): lays the HTML's text out
// with OpenPDF (com.github.librepdf:openpdf) after parsing it with jsoup. Headings, paragraphs, line
// breaks, bold/italic, lists and tables (as tables) are kept; inline data: images are drawn; CSS, remote
// images and scripts are not rendered.
package com.itextpdf.html2pdf;

import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

public class HtmlConverter {

    private static final List<String> BLOCKS = Arrays.asList("p", "div", "br", "hr", "ul", "ol", "li", "section",
            "article", "header", "footer", "main", "center", "blockquote", "pre", "tr", "h1", "h2", "h3", "h4",
            "h5", "h6", "body", "form", "nav", "aside", "figure", "figcaption", "caption", "dl", "dt", "dd");
    private static final List<String> SKIPPED = Arrays.asList("head", "style", "script", "title", "meta", "link", "noscript");
    private static final float[] HEADING_SIZES = {24f, 18f, 14f, 12f, 10f, 8f};
    private static final Pattern PX = Pattern.compile("(\\d+(?:\\.\\d+)?)px");

    /** Writes html as a PDF to pdfStream and closes the stream. */
    public static void convertToPdf(String html, OutputStream pdfStream) throws IOException {
        Document document = new Document(PageSize.A4, 36, 36, 36, 36);
        PdfWriter writer = PdfWriter.getInstance(document, pdfStream);
        document.open();
        Layout layout = new Layout(document);
        layout.walk(Jsoup.parse(html == null ? "" : html).body(), Font.NORMAL, 12f, Element.ALIGN_LEFT);
        layout.flush();
        writer.setPageEmpty(false);
        document.close();
    }

    /** Collects inline text into the current paragraph and adds blocks, tables and images in order. */
    private static final class Layout {
        private final Document document;
        private Paragraph paragraph;

        Layout(Document document) {
            this.document = document;
        }

        void walk(org.jsoup.nodes.Element element, int style, float size, int align) {
            for (Node node : element.childNodes()) {
                if (node instanceof TextNode) {
                    String text = ((TextNode) node).text();
                    if (text.trim().isEmpty() && paragraph == null) continue;
                    if (paragraph == null) {
                        paragraph = new Paragraph();
                        paragraph.setAlignment(align);
                    }
                    paragraph.add(new Chunk(text, new Font(Font.HELVETICA, size, style)));
                    continue;
                }
                if (!(node instanceof org.jsoup.nodes.Element)) continue;
                org.jsoup.nodes.Element child = (org.jsoup.nodes.Element) node;
                String tag = child.normalName();
                if (SKIPPED.contains(tag)) continue;
                if (tag.equals("table")) {
                    flush();
                    document.add(table(child));
                    continue;
                }
                if (tag.equals("img")) {
                    flush();
                    Image image = image(child);
                    if (image != null) document.add(image);
                    continue;
                }
                int childStyle = style;
                float childSize = size;
                if (tag.equals("b") || tag.equals("strong") || tag.equals("th")) childStyle |= Font.BOLD;
                if (tag.equals("i") || tag.equals("em")) childStyle |= Font.ITALIC;
                if (tag.equals("u")) childStyle |= Font.UNDERLINE;
                if (tag.length() == 2 && tag.charAt(0) == 'h' && Character.isDigit(tag.charAt(1))) {
                    int level = tag.charAt(1) - '1';
                    if (level >= 0 && level < HEADING_SIZES.length) {
                        childSize = HEADING_SIZES[level];
                        childStyle |= Font.BOLD;
                    }
                }
                boolean block = BLOCKS.contains(tag);
                int childAlign = block ? alignment(child, align) : align;
                if (block) flush();
                if (tag.equals("li")) {
                    paragraph = new Paragraph();
                    paragraph.setAlignment(childAlign);
                    paragraph.add(new Chunk("\u2022 ", new Font(Font.HELVETICA, childSize, childStyle)));
                }
                walk(child, childStyle, childSize, childAlign);
                if (block) flush();
            }
        }

        void flush() {
            if (paragraph != null) {
                document.add(paragraph);
                paragraph = null;
            }
        }
    }

    /** An HTML table as a table: one cell per td/th, colspans kept, short rows filled up. */
    private static PdfPTable table(org.jsoup.nodes.Element table) {
        List<org.jsoup.nodes.Element> rows = new ArrayList<>();
        for (org.jsoup.nodes.Element child : table.children()) {
            if (child.normalName().equals("tr")) rows.add(child);
            else if (Arrays.asList("thead", "tbody", "tfoot").contains(child.normalName())) {
                for (org.jsoup.nodes.Element row : child.children()) if (row.normalName().equals("tr")) rows.add(row);
            }
        }
        int columns = 1;
        for (org.jsoup.nodes.Element row : rows) {
            int count = 0;
            for (org.jsoup.nodes.Element cell : row.children()) count += span(cell);
            columns = Math.max(columns, count);
        }
        PdfPTable pdfTable = new PdfPTable(columns);
        pdfTable.setWidthPercentage(100f);
        pdfTable.setSpacingBefore(4f);
        pdfTable.setSpacingAfter(4f);
        for (org.jsoup.nodes.Element row : rows) {
            for (org.jsoup.nodes.Element cell : row.children()) {
                boolean header = cell.normalName().equals("th");
                PdfPCell pdfCell = new PdfPCell(new Paragraph(cell.text(),
                        new Font(Font.HELVETICA, 10f, header ? Font.BOLD : Font.NORMAL)));
                pdfCell.setColspan(span(cell));
                pdfCell.setHorizontalAlignment(alignment(cell, header ? Element.ALIGN_CENTER : Element.ALIGN_LEFT));
                pdfCell.setPadding(4f);
                pdfTable.addCell(pdfCell);
            }
            pdfTable.completeRow();
        }
        return pdfTable;
    }

    private static int span(org.jsoup.nodes.Element cell) {
        try {
            return Math.max(1, Integer.parseInt(cell.attr("colspan").trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** The align attribute or CSS text-align of element, else parent. */
    private static int alignment(org.jsoup.nodes.Element element, int parent) {
        String align = element.attr("align").toLowerCase(Locale.ROOT);
        String style = element.attr("style").toLowerCase(Locale.ROOT).replace(" ", "");
        if (element.normalName().equals("center") || align.equals("center") || style.contains("text-align:center")) {
            return Element.ALIGN_CENTER;
        }
        if (align.equals("right") || style.contains("text-align:right")) return Element.ALIGN_RIGHT;
        if (align.equals("left") || style.contains("text-align:left")) return Element.ALIGN_LEFT;
        return parent;
    }

    /** An inline (data:) image, scaled to its width/height attributes or style; other sources are skipped. */
    private static Image image(org.jsoup.nodes.Element img) {
        String src = img.attr("src").trim();
        int comma = src.indexOf(',');
        if (!src.startsWith("data:image") || !src.substring(0, Math.max(comma, 0)).contains("base64")) return null;
        try {
            Image image = Image.getInstance(Base64.getMimeDecoder().decode(src.substring(comma + 1)));
            float width = pixels(img.attr("width"), pixels(style(img, "width"), image.getWidth()));
            float height = pixels(img.attr("height"), pixels(style(img, "height"), image.getHeight()));
            image.scaleToFit(width * 0.75f, height * 0.75f); // CSS px to points
            return image;
        } catch (Exception | LinkageError e) {
            return null;
        }
    }

    private static String style(org.jsoup.nodes.Element element, String property) {
        for (String declaration : element.attr("style").split(";")) {
            String[] parts = declaration.split(":", 2);
            if (parts.length == 2 && parts[0].trim().equalsIgnoreCase(property)) return parts[1].trim();
        }
        return "";
    }

    private static float pixels(String value, float fallback) {
        Matcher m = PX.matcher(value);
        if (m.find()) return Float.parseFloat(m.group(1));
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
