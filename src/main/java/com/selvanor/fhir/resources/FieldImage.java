/*
 * Defines a custom resource type, "FieldImage", that carries a patient reference, field and plan
 * identifiers, and an image stored as binary data. HAPI maps the four @Child fields in their order
 * values, and the SP_ constants give the query-parameter names. copy() builds the clone from the
 * id and meta that copyValues carries and these four elements.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.ResourceDef;
import ca.uhn.fhir.model.api.annotation.SearchParamDefinition;

import org.hl7.fhir.dstu3.model.Base64BinaryType;
import org.hl7.fhir.dstu3.model.DomainResource;
import org.hl7.fhir.dstu3.model.Reference;
import org.hl7.fhir.dstu3.model.ResourceType;
import org.hl7.fhir.dstu3.model.StringType;

@ResourceDef(name = "FieldImage", profile = "http://selvanor.com/fhir/resources/FieldImage")
public class FieldImage extends DomainResource {

	/**
	 * Fixes the serialization version, so stored instances stay readable while this value is
	 * unchanged.
	 */
	private static final long serialVersionUID = -7479398155L;

	@Override
	public FieldImage copy() {
		// Each element is copied on its own, null stays null, and the clone shares no wrapper
		// objects with this instance.
		FieldImage f = new FieldImage();
		copyValues(f);
		f.subject = (subject == null ? null : subject.copy());
		f.image = (image == null ? null : image.copy());
		f.fieldId = (fieldId == null ? null : fieldId.copy());
		f.planId = (planId == null ? null : planId.copy());
		return f;
	}

	@Override
	public ResourceType getResourceType() {
		return null;
	}

	@Child(name = "subject", type = { Reference.class }, order = 1, modifier = false, summary = true)
	@Description(shortDefinition = "Patient of Setup Images")
	protected Reference subject;

  @Child(name = "fieldId", type = { StringType.class }, order = 2, modifier = false, summary = true)
  @Description(shortDefinition = "Field Id of Images")
  protected StringType fieldId;
  
  @Child(name = "planId", type = { StringType.class }, order = 3, modifier = false, summary = true)
  @Description(shortDefinition = "Field Id of Images")
  protected StringType planId;
  
	/**
	 * Base64BinaryType holds raw bytes in memory and writes them as base64 text, so callers set
	 * and read bytes, not encoded text.
	 */
	@Child(name = "image", type = { Base64BinaryType.class }, order = 4, modifier = false, summary = true)
	@Description(shortDefinition = "Image")
	protected Base64BinaryType image;

	/**
	 * Plain accessors: getters return the stored wrapper or null, and setters store the caller's
	 * instance without copying it.
	 */
	public Reference getSubject() {
		return subject;
	}

	public void setSubject(Reference subject) {
		this.subject = subject;
	}

  public StringType getFieldId() {
    return fieldId;
  }

  public void setFieldId(StringType fieldId) {
    this.fieldId = fieldId;
  }

  public StringType getPlanId() {
    return planId;
  }

  public void setPlanId(StringType planId) {
    this.planId = planId;
  }

  public Base64BinaryType getImage() {
		return image;
	}

	public void setImage(Base64BinaryType image) {
		this.image = image;
	}

	/**
	 * The constant value "patient" is the query-parameter key used when searching.
	 */
	@SearchParamDefinition(name = "patient", path = "", description = "patient.")
	public static final String SP_PATIENT = "patient";

	@SearchParamDefinition(name = "SP_PLAN", path = "", description = "field.")
  public static final String SP_PLAN = "plan";
}
